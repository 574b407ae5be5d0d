// Stand-in: the ads SDK's process start-up parts under their short names: the initializer (x52);
// the global context and activity holders it fills (xv, w13, p72, si0, i6_2, p_2); the web view
// warm-up (lp3), which keeps the profiles asked for; a start-up job (qj3); the custom tabs
// connection (i80, k80).
package ads_mobile_sdk

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.os.Handler
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import kotlinx.coroutines.CoroutineScope
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

class x52(@JvmField val c: Context)

object xv {
    @JvmField var a_5: Context? = null
    @JvmField var b_4 = 0
}

class w13 {
    @JvmField var a: WeakReference<Context>? = null

    companion object {
        @JvmField val d = w13()
    }
}

class p72 {
    @JvmField var d: si0? = null

    companion object {
        private val instance = p72()

        @JvmStatic
        fun a(): p72 = instance
    }
}

class si0(@JvmField val a: Handler, @JvmField val b: Context, @JvmField val c: a9.f_2, @JvmField val d: p72)

/**
 * Counts the app's resumed activities. While a is set, b tells whether one is in the foreground
 * and the tracker c hears of it.
 */
class i6_2 : Application.ActivityLifecycleCallbacks {
    @JvmField var a = false
    @JvmField var b = false
    @JvmField var c: p_2? = null
    private var resumed = 0

    fun a(): Boolean = resumed > 0

    private fun update(change: Int) {
        resumed += change
        if (a) {
            b = a()
            c?.e = b
        }
    }

    override fun onActivityResumed(activity: Activity) = update(1)

    override fun onActivityPaused(activity: Activity) = update(-1)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        @JvmField val d = i6_2()
    }
}

/** The app's foreground tracker: c once wired, e whether the app is in the foreground. */
class p_2 {
    @JvmField var c = false
    @JvmField val d = i6_2()
    @JvmField var e = false

    companion object {
        @JvmField val f = p_2()
    }
}

/** Web view prefetching: the profiles set up, and d whether prefetching is still on. */
object lp3 {
    @JvmField val profiles = ArrayList<Set<String>>()
    @JvmField val d = AtomicBoolean(true)

    @JvmStatic
    fun a(context: Context, scope: CoroutineScope, preload: Boolean, profiles: Set<String>, callback: Any?) {
        this.profiles.add(profiles)
    }
}

class qj3(private val context: Context, private val kind: Int) : Runnable {
    override fun run() {
        mu0.a("Start-up job $kind ran for ${context.packageName}", null)
    }
}

/** The custom tabs service connection: e holds the client while connected. */
class i80(@JvmField val a: Context) : CustomTabsServiceConnection() {
    @JvmField var e: CustomTabsClient? = null
    @JvmField val f = AtomicBoolean()

    override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
        e = client
    }

    override fun onServiceDisconnected(name: ComponentName) {
        e = null
    }
}

class k80(@JvmField val c: i80)
