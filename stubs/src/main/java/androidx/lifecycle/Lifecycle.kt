// Stand-in: androidx.lifecycle's Lifecycle, LifecycleRegistry, Lifecycle.State and LifecycleOwner
// under the short names the code uses, and the lifecycle coroutine scope.
package androidx.lifecycle

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Lifecycle states, in order. */
enum class n_2 { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

/** A lifecycle that observers are added to with a. */
abstract class o_2 {
    abstract fun a(observer: Any)
}

/** The owner of a lifecycle. */
interface x_2

/** A lifecycle whose state d its owner sets; it keeps the observers added to it. */
class w_2(@JvmField val owner: x_2) : o_2() {
    @JvmField
    var d = n_2.INITIALIZED

    @JvmField
    val observers = ArrayList<Any>()

    override fun a(observer: Any) {
        observers.add(observer)
    }
}

/** A coroutine scope bound to lifecycle a. */
class LifecycleCoroutineScopeImpl(
    @JvmField val a: o_2,
    override val coroutineContext: CoroutineContext,
) : CoroutineScope {
    /** Observes a once it is initialized; else the registering coroutine is cancelled. */
    @Suppress("UNCHECKED_CAST")
    fun register(): Job = launch(block = p_2(this, null, 0) as suspend CoroutineScope.() -> Unit)
}
