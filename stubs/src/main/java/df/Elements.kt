// Stand-in: the ad SDK's element model: an element (s_2: a its id, b the values its tasks set), a
// command target (g), a layout update (u_2), the step that applies it (t_2) and the coroutine
// block that animates it first (z_2), which also tells a session manager's subscribers of a new
// session.
package df

import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

open class s_2(@JvmField val a: String) {
    @JvmField
    val b = HashMap<String, Any?>()
}

interface g {
    fun e(kind: Int)
}

/** Sets layout as the element's current layout and lays the view out again. */
class u_2(@JvmField val a: dg.v_2?, @JvmField val b: s_2, @JvmField val c: List<s_2>) {
    fun a(view: View) {
        (b as? ef.a)?.w = a
        view.requestLayout()
    }
}

class t_2(
    private val update: u_2,
    private val view: View,
    private val onComplete: uf.f_2,
    private val onLayoutChanged: androidx.activity.d0,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : () -> Unit {
    override fun invoke() {
        update.a(view)
        onLayoutChanged.invoke()
        onComplete.invoke()
    }
}

/** Runs the layout update (this stand-in does not animate), or makes session the subscribers' current one. */
class z_2 private constructor(private val applyUpdate: (() -> Unit)?, private val sessions: i9.b1_2.Subscribers?, private val session: i9.Session?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    constructor(
        view: View,
        animator: pf.z_2.Animator,
        adapter: androidx.recyclerview.widget.c_2,
        conditions: ArrayList<*>,
        applyUpdate: () -> Unit,
        update: u_2,
        continuation: Continuation<*>?
    ) : this(applyUpdate, null, null)

    constructor(sessions: i9.b1_2.Subscribers, session: i9.Session, continuation: Continuation<*>?) : this(null, sessions, session)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        applyUpdate?.invoke()
        sessions?.current = session
        return Unit
    }
}
