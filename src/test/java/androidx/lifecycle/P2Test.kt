/*
 * Builds p_2 values from receivers, an optional third value and a case number, and runs them
 * through call, with some cases taking their main input as the argument of that call. The tests
 * check effects on lifecycle observers, publisher callbacks, gmsg routing, native ad views, web
 * view settings, request sessions, a cache directory, a debug config file and capability
 * comparison. Telemetry and warmup state sit in registries shared across the process, so several
 * tests end by checking that no span is left current.
 */
package androidx.lifecycle

import ads_mobile_sdk.AdCallbackHolder
import ads_mobile_sdk.AdChoicesIcon
import ads_mobile_sdk.AdChoicesInfo
import ads_mobile_sdk.AdDataHolder
import ads_mobile_sdk.AdPresenter
import ads_mobile_sdk.AdWebView
import ads_mobile_sdk.AssetStrings
import ads_mobile_sdk.AttachController
import ads_mobile_sdk.CacheHolder
import ads_mobile_sdk.ContainerState
import ads_mobile_sdk.ContextSource
import ads_mobile_sdk.DatabaseTask
import ads_mobile_sdk.ErrorResult
import ads_mobile_sdk.FileCache
import ads_mobile_sdk.Flags
import ads_mobile_sdk.H5GmsgHandler
import ads_mobile_sdk.IconSource
import ads_mobile_sdk.NativeAdAssets
import ads_mobile_sdk.NativeAdRenderer
import ads_mobile_sdk.NativeAdViewHolder
import ads_mobile_sdk.OmidHolder
import ads_mobile_sdk.OmidSessionManager
import ads_mobile_sdk.OmidSessionRef
import ads_mobile_sdk.PendingSession
import ads_mobile_sdk.PreloadFailure
import ads_mobile_sdk.PreloadRequest
import ads_mobile_sdk.RequestSource
import ads_mobile_sdk.RequestWrapper
import ads_mobile_sdk.ScreenOptions
import ads_mobile_sdk.SuccessResult
import ads_mobile_sdk.TaskRunner
import ads_mobile_sdk.TelemetryRegistry
import ads_mobile_sdk.TelemetryReporter
import ads_mobile_sdk.VisibilityState
import ads_mobile_sdk.WarmupState
import ads_mobile_sdk.WebViewLoader
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.drawable.ColorDrawable
import android.provider.Settings
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toolbar
import collecting.CollectedItem
import com.google.android.libraries.ads.mobile.sdk.common.AdChoicesPlacement
import com.google.android.libraries.ads.mobile.sdk.common.AdChoicesView
import com.google.android.libraries.ads.mobile.sdk.common.AdEventCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.common.PreloadCallback
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem
import json.JsonTree
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import media.MediaCapability
import media.MediaPosition
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import values.ScopeHolder
import values.SessionTask
import values.WebViewListener
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class P2Test {
    @get:Rule
    val folder = TemporaryFolder()

    private val context: Context = RuntimeEnvironment.getApplication()

    /** Runs one body as its suspend lambda is called, with arg as the lambda's argument. */
    @Suppress("UNCHECKED_CAST")
    private fun call(lambda: p_2, arg: Any? = null, context: CoroutineContext = EmptyCoroutineContext): Any? =
        runBlocking(context) { (lambda as suspend (Any?) -> Any?).invoke(arg) }

    @Test
    fun lifecycleScopeRegistersAsObserverOrCancelsItsJob() {
        val lifecycle = w_2(object : x_2 {})
        val scope = LifecycleCoroutineScopeImpl(lifecycle, Dispatchers.Unconfined + Job())
        // While the lifecycle is not destroyed, register adds the scope itself as the only
        // observer.
        scope.register()
        assertEquals(listOf<Any>(scope), lifecycle.observers)

        lifecycle.d = n_2.DESTROYED
        // Once the state is DESTROYED, register returns a job that is cancelled and adds no second
        // observer, so the count stays at 1.
        val registering = scope.register()
        assertTrue(registering.isCancelled)
        assertEquals(1, lifecycle.observers.size)
    }

    @Test
    fun publisherCallbacksAreForwardedWhenSet() {
        val events = ArrayList<Any>()
        val holder = AdCallbackHolder()
        // This call comes before any callback is set; it must not throw, and the value 5 never
        // reaches events.
        call(p_2(null, holder, AdValue(5, "USD"), 3))
        holder.setAdEventCallback(object : AdEventCallback {
            override fun onAdPaid(value: AdValue) {
                events.add(value.valueMicros)
            }

            override fun onAdFailedToShowFullScreenContent(error: FullScreenContentError) {
                events.add(error.message)
            }
        })
        holder.customClickListener = com.google.android.libraries.ads.mobile.sdk.nativead.OnCustomClickListener { events.add(it) }
        val reward = object : RewardItem {
            override fun getAmount() = 10
            override fun getType() = "coins"
        }
        holder.rewardListener = com.google.android.libraries.ads.mobile.sdk.rewarded.OnUserEarnedRewardListener { events.add(it.type) }
        // Listeners are set only from here on, so events records micros 7, the headline, the
        // reward type, the error message, the preload failure and the collected token, in call
        // order.
        call(p_2(null, holder, AdValue(7, "USD"), 3))
        call(p_2(null, holder, "headline", 7))
        call(p_2(null, holder, reward, 8))
        call(p_2(null, holder, FullScreenContentError(1, "not ready"), 19))
        val preload = object : PreloadCallback {
            override fun onAdFailedToPreload(adUnitId: String, error: LoadAdError) {
                events.add(adUnitId + ":" + error.message)
            }

            override fun onAdsExhausted(adUnitId: String) {}
        }
        // The failure reaches the request's own preload callback together with its ad unit id,
        // giving "unit:no fill".
        call(p_2(PreloadRequest("unit", preload), PreloadFailure(LoadAdError(3, "no fill")), null, 5))
        call(p_2(io.bidmachine.CollectedItemForwarder { events.add(it.name) }, CollectedItem("token", 1), null, 27))
        assertEquals(listOf<Any>(7L, "headline", "coins", "not ready", "unit:no fill", "token"), events)
    }

    @Test
    fun h5GmsgActionsAreRoutedByObjectId() {
        val handler = H5GmsgHandler(TelemetryReporter())
        fun gmsg(query: String) = call(p_2(handler, "gmsg://h5ads?$query", null, 6))
        gmsg("action=initialize")
        gmsg("action=create_interstitial_ad&obj_id=12")
        gmsg("action=load_rewarded_ad&obj_id=13")
        gmsg("action=show_rewarded_ad&obj_id=13")
        assertTrue(handler.initialized)
        // The map keeps one entry per obj_id holding its latest action, so 13 moves from
        // load_rewarded_ad to show_rewarded_ad, and the shared session records that last action at
        // stage 23.
        assertEquals(mapOf(12L to "create_interstitial_ad", 13L to "show_rewarded_ad"), handler.ads)
        assertEquals("show_rewarded_ad", TelemetryRegistry.getRegistry().session.lastConfig!!.action)
        assertEquals(23, TelemetryRegistry.getRegistry().session.stage)
        // A missing or non-numeric id is logged and changes nothing.
        gmsg("action=dispose")
        gmsg("action=dispose&obj_id=twelve")
        assertEquals(2, handler.ads.size)
        // A valid id removes only that ad; dispose_all then clears whatever is left.
        gmsg("action=dispose&obj_id=12")
        assertEquals(setOf(13L), handler.ads.keys)
        gmsg("action=dispose_all")
        assertTrue(handler.ads.isEmpty())
        assertNull(TelemetryRegistry.getCurrent().span)
    }

    @Test
    fun nativeAdChoicesMediaAndWatermarkArePlaced() {
        val root = FrameLayout(context)
        val overlay = FrameLayout(context)
        val media = FrameLayout(context)
        val viewHolder = NativeAdViewHolder(root, overlay, null)
        // Tagging the media frame is what lets case 9 find it; the icon drawable then lands in an
        // ImageView added as the frame's first child.
        viewHolder.tagView(media, "3010")
        val assets = NativeAdAssets().apply { adChoicesInfo = AdChoicesInfo(AdChoicesPlacement.BOTTOM_RIGHT) }
        val icon = ColorDrawable(0xff00ff00.toInt())
        val renderer = NativeAdRenderer(assets, null, AssetStrings(Flags()), CoroutineScope(Dispatchers.Unconfined),
            IconSource(icon, assets))
        call(p_2(renderer, viewHolder, null, 9))

        // The icon is found by its own tag inside an AdChoicesView attached to the overlay, and
        // the BOTTOM_RIGHT placement turns into ALIGN_PARENT_BOTTOM and ALIGN_PARENT_RIGHT rules.
        val choices = viewHolder.findViewByTag("3012") as AdChoicesIcon
        assertTrue(choices.parent is AdChoicesView)
        assertSame(overlay, (choices.parent as AdChoicesView).parent)
        val rules = (choices.layoutParams as RelativeLayout.LayoutParams).rules
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM])
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_RIGHT])
        assertEquals("Ad Choices Icon", choices.contentDescription)
        assertSame(icon, (media.getChildAt(0) as ImageView).drawable)
        assertEquals(NativeAdRenderer.DEFAULT_SCALE_TYPE, (media.getChildAt(0) as ImageView).scaleType)
        assertSame(media, renderer.updatedContainer)

        // Case 17 copies the JSON value into the watermark as it stands; a missing key leaves an
        // empty string, not null.
        call(p_2(JsonTree(JSONObject().put("watermark_overlay_png_base64", "iVBOR")), assets, null, 17))
        assertEquals("iVBOR", assets.watermark)
        call(p_2(JsonTree(JSONObject()), assets, null, 17))
        assertEquals("", assets.watermark)
    }

    @Test
    fun adWebViewSettingsAreSetAndWarmupTurnsOffOnFailure() {
        val webView = AdWebView(context)
        // These cases take the web view as the call argument, and each sets one entry of its
        // settings store or its listener.
        call(p_2(AdDataHolder("data"), null, 13), webView)
        call(p_2(ScreenOptions(true), null, 18), webView)
        call(p_2(VisibilityState(true), null, 24), webView)
        val listener = object : WebViewListener {}
        call(p_2(listener, null, 16), webView)
        assertEquals("data", webView.settingsStore.adData.data)
        assertTrue(webView.settingsStore.screenOptions.fullScreen)
        // Dark mode is read straight through its delegate, the fourth entry of SettingsStore's
        // delegated properties.
        assertEquals(true, webView.settingsStore.darkModeState.getValue(webView.settingsStore, ads_mobile_sdk.SettingsStore.`$$delegatedProperties`[3]))
        assertSame(listener, webView.listener)

        val toolbar = Toolbar(context)
        // Before any URL is loaded, case 10 returns null and sets no subtitle; after loadUrl the
        // subtitle shows that URL.
        assertNull(call(p_2(webView, toolbar, null, 10)))
        webView.loadUrl("https://example.com/ad")
        call(p_2(webView, toolbar, null, 10))
        assertEquals("https://example.com/ad", toolbar.subtitle)

        val container = ContainerState(AttachController())
        webView.visibility = android.view.View.GONE
        // Attaching a hidden view marks the controller attached and makes the web view VISIBLE
        // again.
        call(p_2(container, webView, null, 20))
        assertTrue(container.controller.attached.get())
        assertEquals(android.view.View.VISIBLE, webView.visibility)

        val loader = WebViewLoader()
        call(p_2(loader, context, null, 14))
        assertTrue(loader.webView != null)

        val presenter = AdPresenter(ContextSource(null), context)
        val parent = FrameLayout(context)
        val rendered = call(p_2(parent, presenter, null, 4))
        assertSame(presenter.getContainerView(), rendered)

        val windowManager = context.getSystemService(android.view.WindowManager::class.java)!!
        val validator = AdWebView(context)
        windowManager.addView(validator, android.view.WindowManager.LayoutParams())
        // Idling the main looper lets the window manager attach the view, which gives it a window
        // token.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(validator.windowToken != null)
        // The holder's activity reference is empty; case 1 then hides the view and detaches it
        // from the window manager, so the token is gone after another idle.
        call(p_2(validator, ads_mobile_sdk.WindowHolder(ads_mobile_sdk.WindowManagerHolder(java.lang.ref.WeakReference(windowManager)),
            java.util.concurrent.atomic.AtomicReference(ads_mobile_sdk.ActivityRefHolder(java.lang.ref.WeakReference(null)))), null, 1))
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(android.view.View.GONE, validator.visibility)
        assertNull(validator.windowToken)

        // The warmup prerender is not supported here: it reports false and stays off.
        assertEquals(false, call(p_2(webView, java.util.concurrent.Executor { it.run() }, null, 15)))
        assertFalse(WarmupState.prerenderEnabled.get())
    }

    @Test
    fun requestsAndSessionsFlow() {
        val session = PendingSession()
        val source = RequestSource("banner")
        // Case 25 wraps the source in a new request tied to this session.
        val wrapper = call(p_2(session, null, 25), source) as RequestWrapper
        assertSame(source, wrapper.source)
        assertSame(session, wrapper.request.session)
        assertSame(session, (call(p_2(SessionTask(session), null, 21), source) as RequestWrapper).session)

        val request = session.createRequest()
        session.pendingRequest = request
        val failures = ArrayList<Throwable>()
        // A holder with a scope clears the pending request, and the CoroutineExceptionHandler
        // collects any uncaught failure so that the test can later require none.
        call(p_2(session, ScopeHolder(app.values.ab_2("banner")), null, 22), context = CoroutineExceptionHandler { _, e -> failures.add(e) })
        assertNull(session.pendingRequest)
        // With an empty holder the send and the cancel can finish after call returns, so the loop
        // polls every 10 ms for up to 5 seconds before asserting.
        call(p_2(session, ScopeHolder(), null, 22))
        val deadline = System.currentTimeMillis() + 5000
        while (!(request.sent && session.cancelled) && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertTrue(request.sent)
        assertTrue(session.cancelled)
        assertEquals(emptyList<Throwable>(), failures)

        val omid = OmidSessionRef()
        // Finishing the OMID session returns Unit and marks the reference finished.
        assertSame(Unit, call(p_2(OmidHolder(OmidSessionManager(TaskRunner())), omid, null, 2)))
        assertTrue(omid.finished)

        // create(null) opens an in-memory database, so no file is left behind.
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE events (name TEXT)")
        // The statement's ? is bound from the task's argument array when case 12 runs on the
        // database.
        call(p_2(DatabaseTask("INSERT INTO events VALUES (?)", arrayOf("shown")), null, 12), db)
        db.rawQuery("SELECT name FROM events", null).use {
            assertTrue(it.moveToFirst())
            assertEquals("shown", it.getString(0))
        }
    }

    @Test
    fun cacheFileDeleteReportsEachOutcome() {
        val missing = FileCache(File(folder.root, "absent"))
        // Each failure comes back as an ErrorResult with a fixed message: for a missing directory,
        // for a name that leaves the directory such as "../a", and for an absent file.
        assertEquals("Cache directory not found", (call(p_2(CacheHolder(missing), "a", null, 23)) as ErrorResult).message)
        val cache = CacheHolder(FileCache(folder.root))
        assertEquals("Invalid filename", (call(p_2(cache, "../a", null, 23)) as ErrorResult).message)
        assertEquals("File not found", (call(p_2(cache, "a", null, 23)) as ErrorResult).message)
        folder.newFile("a")
        assertTrue(call(p_2(cache, "a", null, 23)) is SuccessResult)
        assertFalse(File(folder.root, "a").exists())
        folder.newFolder("dir")
        folder.newFile("dir/inside")
        // File.delete cannot remove a directory that still holds a file, so this path reports the
        // deletion failure.
        assertEquals("Failed to delete file", (call(p_2(cache, "dir", null, 23)) as ErrorResult).message)
        assertNull(TelemetryRegistry.getCurrent().span)
    }

    @Test
    fun debugConfigIsCopiedToTheFile() {
        val file = File(folder.root, "debug/config.json")
        // Without a bmsdk_dfp global setting nothing is written; once it is set, its text is
        // copied as is, and the missing debug directory is created on the way.
        call(p_2(context, file, null, 28))
        assertFalse(file.exists())
        Settings.Global.putString(context.contentResolver, "bmsdk_dfp", "{\"debug\":true}")
        call(p_2(context, file, null, 28))
        assertEquals("{\"debug\":true}", file.readText())
    }

    @Test
    fun capabilityComparesWithinTheOtherValue() {
        // Position 5 against capability 3 gives true and against 7 gives false; a second
        // MediaPosition gives false, so only a MediaCapability argument is compared.
        assertEquals(true, call(p_2(MediaPosition(5), null, 29), MediaCapability(3)))
        assertEquals(false, call(p_2(MediaPosition(5), null, 29), MediaCapability(7)))
        assertEquals(false, call(p_2(MediaPosition(5), null, 29), MediaPosition(3)))
    }
}
