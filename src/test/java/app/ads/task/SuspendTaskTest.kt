/*
 * Runs SuspendTask's numbered cases one at a time, each with a continuation that ignores its
 * result, so each test checks only side effects and direct return values. The tests cover early
 * WebView initialisation and the test-device hint, binding a Custom Tabs service, the inspector's
 * gesture counts, several presentation steps, simple forwarding cases, and ad-phase setup. Scopes
 * use Dispatchers.Unconfined, so launched work starts on the calling thread before run() returns.
 */
package app.ads.task

import ads_mobile_sdk.ag2
import ads_mobile_sdk.b30
import ads_mobile_sdk.b43
import ads_mobile_sdk.c92
import ads_mobile_sdk.dr0
import ads_mobile_sdk.fb2
import ads_mobile_sdk.Flags
import ads_mobile_sdk.fz
import ads_mobile_sdk.i80
import ads_mobile_sdk.k80
import ads_mobile_sdk.lp3
import ads_mobile_sdk.nr0
import ads_mobile_sdk.od1
import ads_mobile_sdk.of1
import ads_mobile_sdk.sy0
import ads_mobile_sdk.tf3
import ads_mobile_sdk.tx0
import ads_mobile_sdk.vw2
import ads_mobile_sdk.w81
import ads_mobile_sdk.y1
import ads_mobile_sdk.yz0
import ads_mobile_sdk.zg2
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.FrameLayout
import com.google.android.libraries.ads.mobile.sdk.common.RequestConfiguration
import com.google.android.libraries.ads.mobile.sdk.internal.nativead.InternalNativeAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class SuspendTaskTest {
    private val app = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    /**
     * invoke's return value is passed back unchanged. A case that suspends therefore yields the
     * coroutine suspension marker instead of a value.
     */
    private fun run(arg: Any?, case: Int): Any? = SuspendTask(arg, null, case).invoke(null, Continuation<Any?>(EmptyCoroutineContext) {})

    @Test
    fun earlyWebViewInitSpendsItsBudgetAndTestDeviceHintIsLogged() {
        val prefs = app.getSharedPreferences("GoogleMobileAds", 0)
        // One early-init run is left in the budget, and two extra profiles are stored.
        prefs.edit().putInt("early_webview_init_count", 1).putString("early_webview_init_profiles", "a,b").commit()
        lp3.profiles.clear()
        run(app, 6)
        // The second call finds the budget spent. Only one profile set is recorded, joining
        // "Default" with the stored profiles, and the count is left at 0.
        run(app, 6)
        assertEquals(listOf(setOf("Default", "a", "b")), lp3.profiles)
        assertEquals(0, prefs.getInt("early_webview_init_count", -1))

        // The id that the hint message is expected to quote.
        val id = a9.f_2.g(app)
        ShadowLog.clear()
        // A configuration that already lists this device's id logs the first message. An empty
        // list logs the hint quoting the id. Exactly these two lines must appear, in order.
        run(of1().apply { a_3 = app; p = of1.Source { RequestConfiguration(listOf(id)) } }, 10)
        run(of1().apply { a_3 = app; p = of1.Source { RequestConfiguration(emptyList()) } }, 10)
        assertEquals(
            listOf(
                "This RequestConfiguration is configured as a test device.",
                "Use RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList(\"$id\")) to get test ads on this device.",
            ),
            ShadowLog.getLogsForTag("Ads").map { it.msg },
        )
    }

    @Test
    fun customTabsServiceOfAnotherPackageIsBound() {
        val pm = shadowOf(app.packageManager)
        val browser = ComponentName("com.browser", "com.browser.Main")
        // Registers a browser that handles http VIEW intents and, in the same package, a service
        // that answers the Custom Tabs action, so the package lookups have something to find.
        pm.addActivityIfNotPresent(browser)
        pm.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(Intent.CATEGORY_BROWSABLE)
            addDataScheme("http")
        })
        val tabs = ComponentName("com.browser", "com.browser.Tabs")
        pm.addServiceIfNotPresent(tabs)
        pm.addIntentFilterForService(tabs, IntentFilter("android.support.customtabs.action.CustomTabsService"))
        val connection = i80(app)
        // Case 8 binds the first connection. Case 11 binds a second one through k80 and sets its f
        // flag.
        run(connection, 8)
        val again = i80(app)
        run(k80(again), 11)
        assertTrue(again.f.get())
        val bound = shadowOf(app).boundServiceConnections
        assertTrue(bound.contains(connection) && bound.contains(again))
    }

    @Test
    fun inspectorOpensOnTheExactShakeAndFlickCounts() {
        // The flick count flag is set to 4. Two shake runs (3 and 4) and two flick runs (2 and 4)
        // follow, and the opened list records which of them opened the inspector.
        val inspector = w81(Flags(mapOf("gads:inspector:flick_count" to 4)), scope)
        run(b43(3, inspector), 2)
        run(b43(4, inspector), 2)
        run(nr0(2, inspector), 14)
        run(nr0(4, inspector), 14)
        assertEquals(listOf(1, 0), inspector.opened)
    }

    @Test
    fun presentationSteps() {
        val jobs = listOf(Job(), Job())
        // Case 4 cancels every job in the list.
        run(fb2(jobs), 4)
        assertTrue(jobs.all { it.isCancelled })

        // i is preset to 2 before case 5, and the single recorded change starts with that value.
        val video = sy0(scope, true).apply { i = 2 }
        run(video, 5)
        assertEquals(listOf(listOf<Any>(2, 4, true, true)), video.changes)

        val onShow = tf3.Launcher(scope, tf3.Config(y1.ON_AD_SHOW))
        val thirdParty = tf3.Launcher(scope, tf3.Config(y1.THIRD_PARTY_SDK_CALLBACK))
        // Case 18 depends on the trigger. ON_AD_SHOW launches with 4 and keeps g. A third-party
        // callback launches with 3 and leaves g null.
        run(tf3(onShow), 18)
        run(tf3(thirdParty), 18)
        assertEquals(listOf(4, 3), onShow.launched + thirdParty.launched)
        assertTrue(onShow.g != null && thirdParty.g == null)

        val child = View(app)
        // Case 23 wraps the child in a new vw2 frame, returns that frame, and gives it the size
        // string.
        val frame = run(od1(child, "320x50"), 23) as vw2
        assertSame(frame, child.parent)
        assertEquals("320x50", frame.adSize)

        val overlay = tx0(app)
        val shown = yz0.Shown().apply { h.set(true) }
        // Case 26 reaches the view through a weak reference, sets it to GONE, and clears the shown
        // flag.
        run(yz0(yz0.ViewRef(WeakReference(overlay)), shown), 26)
        assertEquals(View.GONE, overlay.visibility)
        assertTrue(!shown.h.get())

        val container = FrameLayout(app)
        val ad = c92(lazyOf(tx0(app)), c92.Placement(container, 10, 20))
        // Running case 27 twice still leaves one child, so a repeated attach does not add a second
        // view. With no placement, the case returns null.
        run(ad, 27)
        run(ad, 27)
        assertEquals(1, container.childCount)
        assertNull(run(c92(lazyOf(tx0(app)), null), 27))

        val activity = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        // Case 12 finishes the activity it is given.
        run(activity, 12)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun oneLineForwardsAndCookies() {
        val native = InternalNativeAd()
        run(native, 21)
        val overlay = ads_mobile_sdk.OverlayContainer(app)
        val parent = FrameLayout(app).apply { addView(overlay) }
        val owner = ag2(overlay, null)
        run(owner, 22)
        run(owner, 22)
        var refreshes = 0
        run(zg2(ads_mobile_sdk.RefreshSettings(0), Runnable { refreshes++ }), 25)
        val closing = dr0()
        run(closing, 28)
        val closer = b30()
        run(closer, 1)
        // Case 21 tells the native ad's q() the value 0 once. Two runs of case 22 detach the
        // overlay from its parent and clear owner.i. Case 25 triggers one refresh, and cases 28
        // and 1 each call through once.
        assertEquals(listOf(listOf(0), 0, 1, 1, 1), listOf(native.q().told, parent.childCount, refreshes, closing.calls, closer.calls))
        assertNull(owner.i)

        val webView = fz()
        run(webView, 24)
        // Case 24 stores the process-wide CookieManager instance on the target.
        assertSame(android.webkit.CookieManager.getInstance(), webView.C)
        // Only the type of case 17's result is checked, not its value.
        assertEquals(true, run(ads_mobile_sdk.vn2(android.webkit.WebView(app)), 17) is Boolean)
    }

    @Test
    fun adPhaseSetupBuildsItsAdsOrTellsWhyNot() {
        // Builds a phase controller whose ad parts vary per call. Every controller built here also
        // carries a close part and an "ad" locale.
        fun controller(parts: List<pf.z_2.Part>) = pf.z_2(
            null,
            pf.z_2.State(scope, pf.z_2.Dispatch(Dispatchers.Unconfined)),
            pf.z_2.Layout(
                pf.z_2.Animator(scope, Dispatchers.Unconfined),
                pf.z_2.Phase(parts, listOf(pf.z_2.Part("close", true)), listOf(pf.z_2.Locale("ad"))),
            ),
        )
        val empty = controller(emptyList())
        // With no ads part, setup stores an error on the controller rather than throwing.
        run(empty, 29)
        assertEquals("AdPhase does not contain any ads part", empty.error!!.a)
        val unsupported = controller(listOf(pf.z_2.Part("ad", false)))
        run(unsupported, 29)
        assertEquals("No supported ads found for the given parameters", unsupported.error!!.a)

        // With one supported part, the ad comes first and the close part after it, and the first
        // layout entry refers to that same ad.
        val phase = controller(listOf(pf.z_2.Part("ad", true)))
        run(phase, 29)
        assertNull(phase.error)
        assertEquals(listOf("ad", "close"), (phase.n + phase.o).map { it.a })
        assertSame(phase.n[0], phase.p[0].b)
        // Once prepared, two further runs report to d only once.
        phase.c.prepared = true
        run(phase, 29)
        run(phase, 29)
        assertEquals(1, phase.d.told)
    }
}
