package ads.render

import kotlinx.coroutines.Dispatchers

// Each kind returns one dispatcher; reading Dispatchers.Default first makes sure the default
// scheduler is set up before the other dispatchers are handed out.
class DispatcherSupplier(owner: Any?, val kind: Int) : () -> Any? {
    /**
     * Kinds 0 and 4 give the default scheduler, kinds 1 and 5 the IO scheduler, kind 2 and any
     * unknown kind the main dispatcher, and kind 3 its immediate form.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> Dispatchers.Default
        1 -> {
            Dispatchers.Default
            Dispatchers.IO
        }
        2 -> {
            Dispatchers.Default
            Dispatchers.Main
        }
        3 -> {
            Dispatchers.Default
            Dispatchers.Main.immediate
        }
        4 -> Dispatchers.Default
        5 -> {
            Dispatchers.Default
            Dispatchers.IO
        }
        else -> {
            Dispatchers.Default
            Dispatchers.Main
        }
    }
}
