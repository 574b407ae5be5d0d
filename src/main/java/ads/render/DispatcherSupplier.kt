package ads.render

import coroutines.AppDispatchers
import dispatch.MainLoader
import scheduling.IoScheduler

// Each kind returns one dispatcher; reading AppDispatchers.defaultScheduler first makes sure
// AppDispatchers is initialized before the other dispatchers are handed out.
class DispatcherSupplier(owner: Any?, val kind: Int) : () -> Any? {
    /**
     * Kinds 0 and 4 give the default scheduler, kinds 1 and 5 the IO scheduler, kind 2 and any
     * unknown kind the main dispatcher, and kind 3 its immediate form.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> AppDispatchers.defaultScheduler
        1 -> {
            AppDispatchers.defaultScheduler
            IoScheduler.instance
        }
        2 -> {
            AppDispatchers.defaultScheduler
            MainLoader.dispatcher
        }
        3 -> {
            AppDispatchers.defaultScheduler
            MainLoader.dispatcher.immediate
        }
        4 -> AppDispatchers.defaultScheduler
        5 -> {
            AppDispatchers.defaultScheduler
            IoScheduler.instance
        }
        else -> {
            AppDispatchers.defaultScheduler
            MainLoader.dispatcher
        }
    }
}
