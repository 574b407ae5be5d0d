// Stand-in: the ads SDK's parts that its suspending ad steps call, under their short names, plain
// holders that keep what they are told: the MRAID checks (bq1, vr1), the presenter (et0), the ad
// loader's failures (qu0, kq2), the immersive video's data (it1, dv0, tu0), the web
// console settings (xw0), the inspector's error (rf0), the swipeable interstitial (zp0, s23, wv0),
// the web message handler (iy0) and the ad's target (i82).
package ads_mobile_sdk

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import com.google.android.libraries.ads.mobile.sdk.swipeableinterstitial.SwipeableInterstitialAdEventCallback
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation

class i82(@JvmField val h: Any?)

class vr1

object bq1 {
    /** Reports that action is refused on view, with message. */
    @JvmStatic
    fun a(view: tx0, message: String, action: String, continuation: Continuation<Any?>): Any? {
        view.errors.add("$action: $message")
        return Unit
    }
}

class et0 {
    @JvmField val presented = ArrayList<RelativeLayout>()

    fun a(layout: RelativeLayout, continuation: Continuation<Any?>): Any? {
        presented.add(layout)
        return Unit
    }
}

/** A load failure: its code, its reason, its message (or, for a ping, the cause) and the cause. */
class qu0(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Any?, @JvmField val d: Throwable?) : pu0()

class kq2(message: String?) : Exception(message)

/** An ad's state: its video data, its mute reasons and the default one. */
class it1 {
    @JvmField val r = Bundle()
    @JvmField val p = ArrayList<tf1>()
    @JvmField var q: tf1? = null
}

class tu0(@JvmField val a: String, @JvmField val b: Int)

/** An ad error with its details, or wrapping the failure of a telemetry-scoped call. */
open class dv0(@JvmField val a: tu0?, cause: Throwable?) : RuntimeException(a?.a, cause) {
    constructor(a: tu0) : this(a, null)
}

class xw0(@JvmField val b: w81?)

class rf0 {
    @JvmField val errors = ArrayList<String?>()

    companion object {
        @JvmStatic
        fun a(inspector: rf0, message: String?, detail: Any?, fatal: Boolean, continuation: Continuation<Any?>, mask: Int): Any? {
            inspector.errors.add(message)
            return Unit
        }
    }
}

enum class s23 { VIDEO_AUTO_PLAY_START_TIME_AD_SETTLED }

enum class wv0 { CUI_NAME_SI_SETTLE_START }

/**
 * The swipeable interstitial: n whether it is fully on screen, j its flags, q and r how it polls, l
 * its content, f its activity, o the times it settled, x whether the hold timer is reported, A the
 * publisher's callback, t a pending update. a(true, ...) ends the watch, c(...) waits for the next
 * look.
 */
class zp0(@JvmField val j: Flags, @JvmField val f: ActivitySource, @JvmField val l: View?) {
    @JvmField val n = AtomicBoolean()
    @JvmField var q = false
    @JvmField var r: s23? = null
    @JvmField val o = AtomicInteger()
    @JvmField var x = true
    @JvmField val A = AtomicReference<SwipeableInterstitialAdEventCallback?>()
    @JvmField var t: Any? = null
    @JvmField val events = CopyOnWriteArrayList<Any>()
    @JvmField val g = kz2()

    fun a(ended: Boolean, continuation: Continuation<Any?>): Any? {
        events.add("ended")
        return Unit
    }

    fun a(pending: Any) {
        events.add(pending)
        t = null
    }

    fun a(event: wv0, immediate: Boolean) {
        events.add(event)
    }

    fun c(continuation: Continuation<Any?>): Any? = oi.g0_2.l(10L, continuation)

    fun interface ActivitySource {
        fun b(): Activity?
    }

    companion object {
        /** Whether content is covered by another view of root; nothing covers it here. */
        @JvmStatic
        fun a(root: View, content: View, parents: Set<View>): Boolean = false
    }
}

class iy0(@JvmField val a: Handler, @JvmField val b_4: Any?) {
    fun interface Handler {
        fun a(webView: Any?, message: String, continuation: Continuation<Any?>): Any?
    }
}
