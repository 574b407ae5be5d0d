/*
 * Tests actions on banner views: collapsing an expanded banner back into its original parent,
 * cleaning up views, listeners, elements and containers, and three WebViewAdTask bodies.
 * expandedBanner sets up the expanded state by hand. It places the banner in its home parent,
 * records that parent, the index and the layout params on the bitmap processor, moves the banner
 * into the activity content, and sets both expanded flags. Every test gets a fresh activity, and
 * heard records which callbacks had onShown fire, in order.
 */
package ads.view

import ads.render.AdContainer
import ads.render.AdRenderCallback
import app.events.AdEvent
import ads_mobile_sdk.AdRequest
import ads_mobile_sdk.WebViewAdController
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import app.MainActivity
import app.ads.Catalog
import app.ads.ResourceSource
import app.ads.RoomSource
import app.ads.Weight
import app.ads.placeholder.PlaceholderView
import app.ads3.AdController
import app.ads3.AdSession
import app.ads3.MuteStateListener
import app.ads3.RetryLimiter
import app.ads4.AdEventHandler
import app.ads4.ContinuationCallback
import app.ads4.ValidateStateLambda
import app.async.CancellableResume
import app.images.ImageLoader
import element.AdElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.intercepted
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.ref.WeakReference

@RunWith(RobolectricTestRunner::class)
class AdViewActionsTest {
    private lateinit var activity: MainActivity
    private lateinit var home: ViewGroup
    private val heard = ArrayList<String>()
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @Before
    fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home = activity.bannerView.parent as ViewGroup
    }

    /**
     * Only onShown leaves a trace, so heard shows which callback lists a collapse reaches.
     */
    private fun callback(name: String) = object : AdRenderCallback {
        override fun onAdEvent(event: AdEvent?) {}
        override fun destroy() {}
        override fun onShown() { heard.add(name) }
    }

    /** A banner expanded out of its home into the activity's content, with a controller whose callbacks listen. */
    private fun expandedBanner(): BannerAdView {
        val controller = AdController("ad", null, RetryLimiter(0))
        controller.callbacks.add(callback("callback"))
        // A plain string mixed in with the callbacks. The assertions expect it to add nothing to
        // heard.
        controller.secondaryCallbacks.addAll(listOf(callback("secondary"), "not a callback"))
        controller.renderListeners.add(callback("listener"))
        controller.muteCallback = MuteStateListener(AdEventHandler("mute", emptyMap(), null, scope) { _, _, _ -> null })
        val banner = BannerAdView(activity, AdSession("banner", controller))
        // Added at index 0 with a height of 20, so the return home can be checked by position and
        // by height.
        home.addView(banner, 0, FrameLayout.LayoutParams(10, 20))
        // The collapse assertions expect the banner back at this parent, index and height, and
        // then expect parentRef cleared.
        banner.bitmapProcessor.parentRef = WeakReference(home)
        banner.bitmapProcessor.index = 0
        banner.bitmapProcessor.layoutParams = banner.layoutParams
        home.removeView(banner)
        activity.findViewById<ViewGroup>(android.R.id.content)!!.addView(banner)
        // Both the view state and the session state must read expanded for the collapse to act.
        banner.state.expanded.set(true)
        banner.session.state.expanded.set(true)
        return banner
    }

    @Test
    fun collapseReturnsTheBannerToItsHomeOnceAndTellsEveryCallback() {
        val banner = expandedBanner()
        var done = 0
        // Collapses twice, once directly and once through the action, yet event 15 is recorded
        // once and each callback hears onShown only once.
        banner.collapse()
        AdCollapseAction(banner, false) { done++ }.execute()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(banner, home.getChildAt(0))
        assertEquals(20, banner.layoutParams.height)
        assertEquals(listOf(15), banner.state.events)
        assertEquals(listOf(15), banner.session.state.events)
        assertEquals(listOf("callback", "secondary", "listener"), heard)
        assertNull(banner.bitmapProcessor.parentRef)

        // On a banner that is already collapsed, the action adds no onShown calls but still runs
        // its completion, so done reaches 2.
        AdCollapseAction(banner, false) { done++ }.execute()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, heard.size)
        assertEquals(2, done)
    }

    @Test
    fun cleanupRemovesViewsReleasesCallbacksAndTearsDownAContainer() {
        val placeholder = PlaceholderView(activity)
        home.addView(placeholder)
        AdCleanupAction(placeholder, 0).execute()
        assertNull(placeholder.parent)

        val banner = activity.bannerView
        // Empties both the banner and its content view.
        AdCleanupAction(banner, 1).execute()
        assertEquals(0, banner.childCount)
        assertEquals(0, banner.contentView.childCount)

        val mute = MuteStateListener(AdEventHandler("mute", emptyMap(), null, CoroutineScope(Dispatchers.Unconfined)) { _, _, _ -> null })
        AdCleanupAction(mute, 2).execute()
        // Cleaning up the mute listener cancels its handler's coroutine scope.
        assertFalse(mute.handler.scope.isActive)

        val element = AdElement("e").apply { value = "loaded"; pendingValue = "next" }
        AdCleanupAction(element, 3).execute()
        assertNull(element.value)
        assertNull(element.pendingValue)

        val weight = Weight(1f, RoomSource(androidx.room.m_2(ResourceSource(0), false)), null)
        val container = AdContainer(banner, activity, ImageLoader(activity, scope),
            Catalog(0, weight, ArrayList<Any>(), ArrayList<Any>(), ArrayList<Any>(), HashMap<Any, Any>(), HashMap<Any, Any>(), ArrayList<Any>()))
        home.addView(container.container)
        container.container.addView(FrameLayout(activity))
        container.activeViews.add(element)
        // The container loses its active views and its children, and is detached from home.
        AdCleanupAction(container, 4).execute()
        assertTrue(container.activeViews.isEmpty())
        assertEquals(0, container.container.childCount)
        assertNull(container.container.parent)
    }

    @Test
    fun webViewAdTaskCollapsesMakesAControllerOrSetsAnElementsState() {
        val banner = expandedBanner()
        var next = 0
        // Works like the collapse action: the banner goes home and the next callback runs once.
        WebViewAdTask(banner, true, { next++ }, 0).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(banner, home.getChildAt(0))
        assertEquals(1, next)

        val webView = WebView(activity)
        // Given a request and a WebView, the task returns a controller that holds both.
        val controller = WebViewAdTask(AdRequest("config"), webView, true).invoke() as WebViewAdController
        assertEquals("config", controller.config)
        assertSame(webView, controller.webView)

        val element = AdElement("e")
        val resumed = runBlocking {
            // Suspends the blocking coroutine. prepare runs before the task, so the task's
            // callback can resume the wrapped continuation, and the block returns whatever
            // awaitResult gives back.
            suspendCoroutineUninterceptedOrReturn<Any?> {
                val waiting = CancellableResume(1, it.intercepted())
                waiting.prepare()
                WebViewAdTask(element, true, ValidateStateLambda(ContinuationCallback(waiting, 0), 0), 2).invoke()
                waiting.awaitResult()
            }
        }
        assertTrue(element.attached)
        // The coroutine is resumed with Unit once the element's state is set.
        assertSame(Unit, resumed)
    }
}
