// Stand-in: androidx.lifecycle's view model store, view models, their factories, the lifecycle
// events and the dispatch runnable of a service's lifecycle, under the short names the code uses.
package androidx.lifecycle

import viewmodel.Extras

/** Lifecycle events, each with the state it moves to. */
enum class m_2(@JvmField val target: n_2) {
    ON_CREATE(n_2.CREATED),
    ON_START(n_2.STARTED),
    ON_RESUME(n_2.RESUMED),
    ON_PAUSE(n_2.STARTED),
    ON_STOP(n_2.CREATED),
    ON_DESTROY(n_2.DESTROYED),
}

/** Moves registry to event's state, once. */
class s0_2(@JvmField val registry: w_2, @JvmField val event: m_2) : Runnable {
    private var done = false

    override fun run() {
        if (!done) {
            registry.d = event.target
            done = true
        }
    }
}

/** A view model; b clears it. */
open class t0_2 {
    @JvmField var cleared = false

    open fun b() {
        cleared = true
    }
}

/** The key under which the extras carry a view model's key. */
class u0_2 {
    companion object {
        @JvmField val b = u0_2()
    }
}

/** Creates view models: b with extras, a without. */
interface w0_2 {
    fun b(modelClass: Class<*>, extras: Extras): t0_2 = a(modelClass)

    fun a(modelClass: Class<*>): t0_2 = modelClass.getDeclaredConstructor().newInstance() as t0_2
}

/** A factory whose models keep their saved state in registry e, bound to lifecycle d. */
class q0_2(@JvmField val d: o_2?, @JvmField val e: savedstate.StateRegistry?) : w0_2

/** The view models by key. */
class y0_2 {
    @JvmField val a = LinkedHashMap<String, t0_2>()
}
