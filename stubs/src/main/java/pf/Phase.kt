// Stand-in: the ad SDK's rendering phase controller (z_2) and the tasks it runs on its elements:
// posted element commands (e_2), coroutine blocks that set an element's visibility or activity
// (l_2), a count (p_2), its progress (u_2), a privacy sheet or text (x_2), and the result of
// opening a URL (r_2). The blocks keep what they set in the element's values. The phase's parts are
// made into elements by h_2 (ads) and j_2 (others), which skip a part marked unsupported.
package pf

import android.view.View
import android.widget.TextView
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class z_2(@JvmField val b_4: Any?, @JvmField val c: State, private val layout: Layout) {
    @JvmField val n = CopyOnWriteArrayList<df.s_2>()
    @JvmField val o = CopyOnWriteArrayList<df.s_2>()
    @JvmField val p = CopyOnWriteArrayList<ads.render.j0_2>()
    @JvmField var w: Listener? = null
    @JvmField val i: Lazy<vf.a> = lazy { vf.a() }
    @JvmField val d = Prepared()
    @JvmField var error: og.e_2? = null
    private val root = Root()

    /** Reports the phase's error. */
    fun i(error: og.e_2) {
        this.error = error
    }

    /** The elements the factory's maker makes of parts. */
    @Suppress("UNCHECKED_CAST")
    fun c(parts: List<Part>, factory: () -> Any?): List<df.s_2> = parts.mapNotNull(factory() as (Part) -> df.s_2?)

    fun d(id: String): df.s_2? = element(id)

    fun x(): Root = root

    fun v(): Layout = layout

    /** The element with this id among the elements, then the other elements. */
    fun element(id: String): df.s_2? = b(id, n) ?: b(id, o)

    /** Told of the ad's events. */
    interface Listener {
        fun b()

        fun d(value: Any?)

        fun f(animation: f7.d1_2?, onComplete: uf.f_2)

        fun s(animation: f7.d1_2?, onComplete: uf.f_2)
    }

    /**
     * The phase's scope (i) and the dispatcher its element changes run on (r); b tells the phase may
     * be set up, e that it was, and c(true) marks it told, once.
     */
    class State(private val scope: CoroutineScope, @JvmField val r: Dispatch) {
        @JvmField var active = true
        @JvmField var prepared = false
        private val told = java.util.concurrent.atomic.AtomicBoolean()

        fun i(): CoroutineScope = scope

        fun b(): Boolean = active

        fun e(): Boolean = prepared

        fun c(value: Boolean): Boolean = told.compareAndSet(!value, value)
    }

    /** Told that a prepared phase is ready. */
    class Prepared {
        @JvmField var told = 0

        fun e(controller: z_2) {
            told++
        }
    }

    class Dispatch(private val context: CoroutineContext) {
        fun a(): CoroutineContext = context
    }

    /** The root of the element tree; a_3 is told when an element's layout changed. */
    class Root {
        @JvmField var layoutChanges = 0
        @JvmField val a_3 = uf.h_2 { layoutChanges++ }
    }

    /** The layout manager; e animates layout changes, b is the phase it lays out. */
    class Layout(@JvmField val e: Animator, @JvmField val b: Phase = Phase(emptyList(), emptyList(), emptyList()))

    /** The phase's ad parts (c), its other parts (d) and its locales (e). */
    class Phase(@JvmField val c: List<Part>, @JvmField val d: List<Part>, @JvmField val e: List<Locale>)

    class Part(@JvmField val a: String, @JvmField val supported: Boolean)

    class Locale(@JvmField val a: String)

    class Animator(@JvmField val c: CoroutineScope, @JvmField val b_4: CoroutineDispatcher) {
        /** Stops a running animation of the view. */
        fun a(view: View) {
            view.animate().cancel()
        }
    }

    companion object {
        @JvmStatic
        fun b(id: String, elements: List<df.s_2>): df.s_2? = elements.firstOrNull { it.a == id }
    }
}

/** Makes an ad part into an element. */
open class h_2(private val controller: z_2) : (z_2.Part) -> df.s_2? {
    override fun invoke(part: z_2.Part): df.s_2? = if (part.supported) df.s_2(part.a) else null
}

/** Makes another part into an element. */
class j_2(controller: z_2) : h_2(controller)

/** Posted to an element command target (ads.render.c0 or df.g) with the command's kind. */
class e_2(@JvmField val a: Any, @JvmField val b: Int) : Runnable {
    override fun run() {
        (a as? ads.render.c0)?.e(b)
        (a as? df.g)?.e(b)
    }
}

/** Kind 1 shows or hides the element's view, kind 0 enables or disables it. */
class l_2(
    private val controller: z_2,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val flag: Boolean,
    private val kind: Int
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val element = controller.element(id) ?: return Unit
        element.b[if (kind == 1) "visible" else "active"] = flag
        val view = (element as? ef.a)?.A() ?: return Unit
        if (kind == 1) {
            view.visibility = if (flag) View.VISIBLE else View.GONE
        } else {
            view.isEnabled = flag
        }
        return Unit
    }
}

class p_2(
    private val controller: z_2,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val count: Int?,
    private val kind: Int
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        controller.element(id)?.b?.put("count$kind", count)
        return Unit
    }
}

class u_2(
    private val controller: z_2,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val max: Long,
    private val current: Long,
    private val percent: Float
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        controller.element(id)?.b?.put("progress", percent)
        return Unit
    }
}

/** Kind 0 opens the privacy sheet with the given params, kind 1 sets the element's text. */
class x_2(
    private val controller: z_2,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val value: Any?,
    private val kind: Int
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val element = controller.element(id) ?: return Unit
        element.b[if (kind == 0) "privacySheet" else "text"] = value
        if (kind == 1) {
            ((element as? ef.a)?.A() as? TextView)?.text = value as String
        }
        return Unit
    }
}

/** Told whether the URL the source asked for could be opened. */
class r_2(private val controller: z_2, private val source: String, private val result: dg.r_2?) : (Boolean) -> Unit {
    @JvmField var opened: Boolean? = null

    override fun invoke(opened: Boolean) {
        this.opened = opened
    }
}
