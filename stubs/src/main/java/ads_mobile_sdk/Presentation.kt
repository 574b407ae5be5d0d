// Stand-in: the ads SDK's ad presentation parts under their short names, plain holders that keep
// what is set on them or done to them: the ad inspector and its shake and
// flick listeners (w81, b43, nr0, d81), renderers (fb2), the video controller (sy0, ny0), the web
// view controller (vn2), trigger launches (tf3, af3, y1), the overlay and full-screen views (tx0,
// yz0, c92), the banner frame (od1, vw2), the ad web view's cookie manager (fz), the preloader
// (f5_2) and single-call ad parts (b30, dr0).
package ads_mobile_sdk

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.FrameLayout
import com.google.android.libraries.ads.mobile.sdk.common.PreloadCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation

typealias jr0 = Flags

/** The ad inspector: i its flags, d its scope; opened keeps the modes it was opened in. */
class w81(@JvmField val i: Flags, @JvmField val d: CoroutineScope) {
    @JvmField val opened = CopyOnWriteArrayList<Int>()

    companion object {
        /** Whether web console messages go to the SDK's log. */
        @JvmStatic
        fun a(inspector: w81, continuation: Continuation<Any?>): Any? =
            inspector.i.read(false, "gads:webview_console_logging:enabled", FlagType.BOOLEAN)
    }
}

/** The shake listener: h shakes counted, i the inspector to open. */
class b43(@JvmField val h: Int, @JvmField val i: w81?)

/** The flick listener: j flicks counted, m the inspector to open. */
class nr0(@JvmField val j: Int, @JvmField val m: w81?)

/** Opens the inspector in a mode (1 on a shake, 0 on a flick). */
class d81(private val inspector: w81, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, private val mode: Int) :
    suspend () -> Unit {
    override suspend fun invoke() {
        inspector.opened.add(mode)
    }
}

class fb2(@JvmField val g: List<kotlinx.coroutines.Job>)

/** The video controller: i its state, guarded by f; changes keeps the state changes told; e its media. */
class sy0(@JvmField val a_3: CoroutineScope, private val muted: Boolean) {
    @JvmField val f = Any()
    @JvmField var i = 0
    @JvmField val changes = CopyOnWriteArrayList<List<Any>>()
    @JvmField var e = Media(null)

    fun isMuted(): Boolean = muted

    /** r gives the media's url, or null. */
    class Media(private val url: String?) {
        fun r(continuation: Continuation<Any?>): Any? = url
    }
}

/** Tells the video controller's listeners of a state change. */
class ny0(
    private val controller: sy0,
    private val previous: Int,
    private val state: Int,
    private val wasMuted: Boolean,
    private val muted: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        controller.changes.add(listOf(previous, state, wasMuted, muted))
        return Unit
    }
}

class vn2(@JvmField val a_3: WebView)

enum class y1 { THIRD_PARTY_SDK_CALLBACK, ON_AD_SHOW }

/** Launches the ad's trigger work: a its scope, b its config (p0 the trigger), g the tracked job. */
class tf3(@JvmField val c: Launcher) {
    class Launcher(@JvmField val a: CoroutineScope, @JvmField val b: Config) {
        @JvmField var g: Job? = null
        @JvmField val launched = CopyOnWriteArrayList<Int>()
    }

    class Config(@JvmField val p0: y1)
}

class af3(private val launcher: tf3.Launcher, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, private val kind: Int) :
    suspend () -> Unit {
    override suspend fun invoke() {
        launcher.launched.add(kind)
    }
}

/** The ad's web view: n whether it is attached, b() the target its placement goes to, errors those reported. */
open class tx0(context: Context) : FrameLayout(context) {
    @JvmField val n = AtomicBoolean()
    @JvmField var target: Target? = null
    @JvmField val errors = CopyOnWriteArrayList<String>()

    fun b(): Target? = target

    class Target {
        @JvmField var u: Any? = null
    }
}

/** The overlay: b the weakly held view, c its shown flag. */
class yz0(@JvmField val b: ViewRef, @JvmField val c: Shown) {
    class ViewRef(@JvmField val d: WeakReference<tx0>)

    class Shown {
        @JvmField val h = AtomicBoolean()
    }
}

/** The full-screen ad: H its view, R where it is placed. */
class c92(@JvmField val H: Lazy<tx0>, @JvmField val R: Placement?) {
    fun g(): View = H.value

    class Placement(@JvmField val c: ViewGroup, @JvmField val b_4: Int, @JvmField val a: Int)
}

/** The banner: m its view, l() its size. */
class od1(@JvmField val m: View, private val size: Any?) {
    fun l(): Any? = size
}

/** The frame a banner is shown in, at its size. */
class vw2(context: Context, @JvmField val adSize: Any?) : FrameLayout(context)

class fz {
    @JvmField var C: CookieManager? = null
}

class f5_2(@JvmField val d: PreloadCallback?, @JvmField val b_4: String)

class b30 {
    @JvmField var calls = 0

    fun c() {
        calls++
    }
}

class dr0 {
    @JvmField var calls = 0

    fun a() {
        calls++
    }
}
