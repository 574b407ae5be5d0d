/*
 * Exercises SuspendingTask cases with real coroutines: a case either returns a value directly or
 * suspends the test until it resumes. The tests cover DataStore-backed preference edits and reads,
 * session listener registration and fallback, storing fetched settings, and ad presentation steps.
 * They also cover flag-gated console logging, polling loops for visibility and swipe state, and
 * flow and channel plumbing. Polling tests run the task in a separate coroutine on
 * Dispatchers.Default and wait through waitUntil, which has a five-second cap.
 */
package app.ads.tasks

import ads_mobile_sdk.Flags
import ads_mobile_sdk.PendingSession
import ads_mobile_sdk.dv0
import ads_mobile_sdk.et0
import ads_mobile_sdk.i82
import ads_mobile_sdk.it1
import ads_mobile_sdk.iy0
import ads_mobile_sdk.kq2
import ads_mobile_sdk.lu2
import ads_mobile_sdk.rf0
import ads_mobile_sdk.sy0
import ads_mobile_sdk.tx0
import ads_mobile_sdk.w81
import ads_mobile_sdk.wv0
import ads_mobile_sdk.xw0
import ads_mobile_sdk.zp0
import android.view.View
import android.webkit.ConsoleMessage
import android.widget.RelativeLayout
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.byteArrayPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.ads.task.SuspendTask
import app.cache.CacheStore
import app.values.ab_2
import com.google.android.libraries.ads.mobile.sdk.common.AdInspectorError
import com.google.android.libraries.ads.mobile.sdk.swipeableinterstitial.SwipeableInterstitialAdEventCallback
import com.google.firebase.crashlytics.internal.common.CrashlyticsAppQualitySessionsSubscriber
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.channels.toList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@RunWith(RobolectricTestRunner::class)
class SuspendingTaskTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The caller's continuation is intercepted, so a resumption from another thread is dispatched
     * back through the caller's dispatcher. If invoke returns a value rather than the suspension
     * marker, that value is returned at once.
     */
    private suspend fun start(task: SuspendingTask, arg: Any? = null): Any? =
        suspendCoroutineUninterceptedOrReturn { task.invoke(arg, it.intercepted()) }

    /**
     * Checks the condition every 10 ms and fails with a timeout after 5000 ms.
     */
    private suspend fun waitUntil(condition: () -> Boolean) = withTimeout(5000) { while (!condition()) delay(10) }

    @Test
    fun preferencesAreEditedAndReadThroughTheCacheStore() = runBlocking {
        val store = CacheStore(app, "edits")
        val agent = stringPreferencesKey("agent")
        val raw = byteArrayPreferencesKey("raw")
        // One edit callback sets both a string key and a byte array key.
        val edit = { prefs: Any? -> (prefs as MutablePreferences)[agent] = "v"; prefs[raw] = byteArrayOf(1, 2) }
        // Case 28 applies the edit and returns the resulting Preferences. Case 29 reads a single
        // key.
        val edited = start(SuspendingTask(store, edit, null, 28)) as Preferences
        assertEquals("v", edited[agent])
        assertEquals("v", start(SuspendingTask(store, agent, null, 29)))
        (start(SuspendingTask(store, raw, null, 29)) as ByteArray)[0] = 9
        assertArrayEquals(byteArrayOf(1, 2), start(SuspendingTask(store, raw, null, 29)) as ByteArray)

        // With editing already flagged, case 28 rejects the nested edit with a message that starts
        // with the fixed text.
        store.editing.set(true)
        val nested = runCatching { start(SuspendingTask(store, edit, null, 28)) }.exceptionOrNull()!!
        assertTrue(nested.message!!.startsWith("Don't call JavaDataStorage.edit() from within an existing edit() callback."))
    }

    @Test
    fun sessionsListenerIsRegisteredOnlyWhenSomeoneCollectsAndSessionsAreEnabled() = runBlocking {
        // Builds a listener from local and remote session-enabled settings, either of which may be
        // unset.
        fun listener(local: Boolean?, remote: Boolean?) =
            i9.p_2(i9.p_2.App(), i9.p_2.Settings(i9.p_2.Value(local), i9.p_2.Value(remote)))
        val subscribers = j9.c_2.a_3.subscribers
        subscribers.clear()
        val unheard = listener(null, null)
        // This runs before any subscriber exists, and the expected listener count for it is 0.
        start(SuspendingTask(unheard, i9.u0_2(), null, 12))
        subscribers["crashlytics"] = CrashlyticsAppQualitySessionsSubscriber(true)
        val listeners = listOf(listener(null, null), listener(null, false), listener(true, false))
        listeners.forEach { start(SuspendingTask(it, i9.u0_2(), null, 12)) }
        subscribers.clear()
        // Expected listener counts: no subscriber 0, both settings unset 1, remote false 0, local
        // true with remote false 1.
        assertEquals(listOf(0, 1, 0, 1), (listOf(unheard) + listeners).map { it.a.listeners.size })
    }

    @Test
    fun aFailedSessionUpdateFallsBackToALocalSession() = runBlocking {
        val sessions = i9.b1_2.Subscribers(Dispatchers.Unconfined)
        // The update function throws on every call, which drives the fallback path.
        val manager = i9.b1_2({ _, _ -> throw IllegalStateException("disk full") }, sessions, true)
        start(SuspendingTask(manager, i9.h0_2(i9.Session("old", 0), null, null), null, 13))
        // The fallback session follows "old" at index 0, so its index is 1. It becomes the current
        // session, and exactly one FALLBACK notice names it.
        val session = manager.h!!.a_3!!
        assertEquals(1, session.index)
        assertSame(session, sessions.current)
        assertEquals(listOf(session.a to i9.y0_2.FALLBACK), manager.told)
    }

    @Test
    fun fetchedAppQualitySettingsAreStored() = runBlocking {
        val fetcher = l9.d_2()
        val json = JSONObject("""{"app_quality":{"sessions_enabled":false,"sampling_rate":1,"session_timeout_seconds":1800}}""")
        // The JSON is passed as the invoke argument, not to the constructor.
        start(SuspendingTask(fetcher, null, 14), json)
        val stored = fetcher.e.values!!
        // A sampling_rate of 1 reads back as the double 1.0 and the timeout keeps 1800. The cache
        // duration is not in the JSON and comes out as 86400.
        assertEquals(listOf(false, 1.0, 1800, 86400), listOf(stored.sessionsEnabled, stored.samplingRate, stored.sessionTimeoutSeconds, stored.cacheDuration))
    }

    @Test
    fun adPresentationSteps() = runBlocking {
        val webView = tx0(app)
        val target = tx0.Target()
        webView.target = target
        // Case 1 awaits the deferred web view and hands the placement name to its target.
        start(SuspendingTask(CompletableDeferred<Any?>(webView).let { oi.j0_2(it) }, i82("placement"), null, 1))
        assertEquals("placement", target.u)
        // Case 2 records the orientation error message on this web view instead of applying the
        // properties.
        start(SuspendingTask(ads_mobile_sdk.vr1(), webView, null, 2))
        assertEquals(listOf("setOrientationProperties: setOrientationProperties is only valid for fullscreen or expanded webviews."), webView.errors)
        val presenter = et0()
        val layout = RelativeLayout(app)
        start(SuspendingTask(presenter, layout, null, 3))
        assertEquals(listOf(layout), presenter.presented)

        val request = PendingSession().createRequest()
        // This form takes the unit's scope holder as its third argument and no case number.
        // Running it marks the request as sent.
        start(SuspendingTask(null, request, values.ScopeHolder(ab_2("unit"))))
        assertTrue(request.sent)

        val loader = lu2 {}
        val cause = kq2("no fill")
        val cancelled = CancellationException("closed")
        // Cases 5 and 7 each record a failure on the loader, keeping the original cause and the
        // cancellation in call order.
        start(SuspendingTask(loader, cause, null, 5))
        start(SuspendingTask(loader, cancelled, null, 7))
        assertEquals(listOf(cause, cancelled), loader.d.failures.map { it.d })

        val video = it1()
        start(SuspendingTask(sy0(CoroutineScope(Dispatchers.Unconfined), false).apply { e = sy0.Media("https://v") }, video, null, 6))
        assertEquals("https://v", video.r.getString("mediaUrl"))
        // Without media set, case 6 throws dv0 with the message checked below.
        val missing = runCatching { start(SuspendingTask(sy0(CoroutineScope(Dispatchers.Unconfined), false), it1(), null, 6)) }
        assertEquals("Immersive video media data does not exist.", (missing.exceptionOrNull() as dv0).message)

        val inspector = rf0()
        start(SuspendingTask(inspector, AdInspectorError("no ad unit"), null, 9))
        assertEquals(listOf("no ad unit"), inspector.errors)
        val heard = ArrayList<Any?>()
        // The callback receives the stored name "web" together with the message.
        start(SuspendingTask(iy0({ view, message, _ -> heard.add(view to message) }, "web"), "hello", null, 11))
        assertEquals(listOf("web" to "hello"), heard)
    }

    @Test
    fun consoleMessagesAreLoggedShortenedWhenTheFlagIsOn() = runBlocking {
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // 1200 characters, longer than the 1000 the logged line keeps.
        val message = ConsoleMessage("x".repeat(1200), "page.html", 7, ConsoleMessage.MessageLevel.ERROR)
        ShadowLog.clear()
        // With default flags nothing is logged. With console logging enabled, one line holds the
        // first 1000 characters followed by the line and source suffix.
        start(SuspendingTask(xw0(w81(Flags(), scope)), message, null, 8))
        start(SuspendingTask(xw0(w81(Flags(mapOf("gads:webview_console_logging:enabled" to true)), scope)), message, null, 8))
        assertEquals(listOf("x".repeat(1000) + " -- From line 7 of page.html"), ShadowLog.getLogsForTag("Ads").map { it.msg })
    }

    @Test
    fun visibilityIsReportedOnChangeUntilTheViewIsGone() = runBlocking {
        var visible = true
        var firstSights = 0
        // Counts first sights, while told records each visibility value reported.
        val listener = bh.a.Listener { firstSights++ }
        val tracker = gh.d_2(View(app), bh.a(listener), listOf(eh.a { visible }))
        // Runs on Dispatchers.Default, so the polling loop does not hold runBlocking's thread
        // while the test flips visibility.
        val polling = launch(Dispatchers.Default) { start(SuspendingTask(tracker, null, 0), this) }
        waitUntil { listener.told == listOf(true) }
        visible = false
        waitUntil { listener.told == listOf(true, false) }
        // Visibility stays unchanged for 250 ms, and the final check expects no further reports in
        // that time.
        delay(250)
        // After j is cleared, the polling coroutine is expected to finish and leave e false.
        tracker.j!!.clear()
        polling.join()
        assertEquals(listOf(true, false), listener.told)
        assertEquals(1, firstSights)
        assertFalse(tracker.e.get())
    }

    @Test
    fun swipeableInterstitialReportsTheHoldTimerOnceAndStopsOffScreen() = runBlocking {
        val view = View(app).apply { layout(0, 0, 100, 100) }
        val flags = Flags(mapOf("gads:swipeable_interstitial_ad_status_polling_interval_ms" to mi.a(5)))
        val ad = zp0(flags, { null }, null)
        val holds = CopyOnWriteArrayList<Int>()
        ad.A.set(SwipeableInterstitialAdEventCallback { holds.add(1) })
        val watch = launch(Dispatchers.Default) { start(SuspendingTask(ad, view, null, 10)) }
        // Waits until polling has started and gives it 100 ms with the view on screen. It then
        // collapses the view to zero size, after which the watch is expected to end.
        waitUntil { ad.n.get() }
        delay(100)
        view.layout(0, 0, 0, 0)
        watch.join()
        // The hold-timer callback fires exactly once, and the events show the settle start
        // followed by "ended".
        assertEquals(listOf(1), holds)
        assertEquals(listOf(wv0.CUI_NAME_SI_SETTLE_START, "ended"), ad.events)
    }

    @Test
    fun flowAndChannelPlumbing() = runBlocking {
        val seen = CopyOnWriteArrayList<Any?>()
        val collector = ri.j_2(FlowCollector { seen.add(it) })
        val shared = MutableSharedFlow<Any?>()
        // A shared flow never completes, so it is collected in its own coroutine and cancelled at
        // the end. Unconfined starts the collection at once, so it subscribes before emit().
        val collecting = launch(Dispatchers.Unconfined) { start(SuspendingTask(si.z_2(shared), null, 21), collector) }
        shared.emit("shared")
        start(SuspendingTask(si.f_2(flowOf("safe")), null, 25), collector)
        start(SuspendingTask(ri.i_2 { c, cont -> c.emit("flow", cont) }, si.x_2(FlowCollector { seen.add(it) }), null, 26))
        start(SuspendingTask(collector, null, 27), "single")
        // Case 24 sends each flow value into the producer's channel, and toList() ends when the
        // producer block returns.
        val sent = produce<Any?> { start(SuspendingTask(si.e_2(flowOf(1, 2)), null, 24), this) }.toList()
        // The order shows each value reached a collector as soon as it was emitted.
        assertEquals(listOf("shared", "safe", "flow", "single"), seen)
        assertEquals(listOf(1, 2), sent)
        collecting.cancel()
        collecting.join()

        var runs = 0
        // Case 23 runs the Runnable repeatedly. The test waits for two runs and then cancels.
        val repeating = launch { start(SuspendingTask(sg.b_2(5, Runnable { runs++ }), null, 23), this) }
        waitUntil { runs >= 2 }
        repeating.cancel()
        repeating.join()
        // SuspendTask built from a block and no case returns the block's result directly.
        assertEquals("block", SuspendTask({ "block" }, null).invoke(null, kotlin.coroutines.Continuation<Any?>(coroutineContext) {}))
    }
}
