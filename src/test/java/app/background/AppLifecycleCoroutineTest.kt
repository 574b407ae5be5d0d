/*
 * Drives AppLifecycleCoroutine under kotlinx-coroutines-test virtual time, building it each time
 * from a different receiver and integer and checking one outcome per test. Timed cases launch the
 * coroutine and step the scheduler with advanceTimeBy, runCurrent or advanceUntilIdle, so
 * assertions can land before and after a delay without real waiting. The store case uses
 * runBlocking instead and reads a DataStore file through CacheStore.
 */
package app.background

import ads_mobile_sdk.Flags
import ads_mobile_sdk.OverlayContainer
import ads_mobile_sdk.RefreshSettings
import ads_mobile_sdk.ag2
import ads_mobile_sdk.g0_2
import ads_mobile_sdk.ih0
import ads_mobile_sdk.zg2
import android.view.View
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.cache.CacheStore
import kotlin.time.Duration
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppLifecycleCoroutineTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun backgroundListenersAreToldAfterTheDelayWhileTheAppStaysInTheBackground() = runTest {
        val tracker = g0_2(Flags(), this)
        val stamps = ArrayList<Duration>()
        tracker.h.add { stamps.add(it) }
        tracker.l = true
        launch { AppLifecycleCoroutine(tracker, 3).invoke(this) }

        // At 499 virtual ms the listener has not fired and o is still false, so the default delay
        // is longer than that. advanceUntilIdle then runs the pending delay to its end, and
        // exactly one Duration is recorded.
        advanceTimeBy(499)
        assertFalse(tracker.o)
        advanceUntilIdle()
        assertTrue(tracker.o)
        assertEquals(1, stamps.size)
    }

    @Test
    fun anAppResumedDuringTheDelayIsNotReportedAsBackgrounded() = runTest {
        val tracker = g0_2(Flags(mapOf("gads:app_activity_tracker:notify_background_listeners_delay_ms" to 100L)), this)
        // Any call to this listener fails the test, so reaching the end shows no background notice
        // was sent.
        tracker.h.add { throw AssertionError("told") }
        tracker.l = true
        launch { AppLifecycleCoroutine(tracker, 3).invoke(this) }
        advanceTimeBy(50)
        // Setting resumed before the remaining 50 ms of the 100 ms delay elapse is what must stop
        // the report, so o stays false after the scheduler drains.
        tracker.resumed = 1
        advanceUntilIdle()
        assertFalse(tracker.o)
    }

    @Test
    fun closingTheOverlayHidesItsContainerAndTellsTheListener() = runTest {
        val container = OverlayContainer(context)
        val frame = View(context)
        container.addView(frame)
        container.i = frame
        var closed = false
        val ad = ag2(container, object : ih0 {
            override suspend fun a() {
                closed = true
            }
        })
        AppLifecycleCoroutine(ad, 2).invoke(this)
        advanceUntilIdle()

        assertNull(container.i)
        assertEquals(0, container.childCount)
        assertEquals(View.GONE, container.visibility)
        assertTrue(closed)
    }

    @Test
    fun refreshRunsAfterItsDelay() = runTest {
        var refreshed = false
        launch { AppLifecycleCoroutine(zg2(RefreshSettings(300L)) { refreshed = true }, 4).invoke(this) }
        advanceTimeBy(299)
        assertFalse(refreshed)
        advanceUntilIdle()
        assertTrue(refreshed)
    }

    @Test
    fun theStoreIsReadAsAMap() {
        val store = CacheStore(context, "lifecycle")
        runBlocking { store.dataStore.edit { it[stringPreferencesKey("agent")] = "a" } }
        // The edit is written first so the result has one entry. The map is then looked up with
        // the same Preferences key object, not a bare string.
        val map = runBlocking { AppLifecycleCoroutine(store, 6).invoke(this) } as Map<*, *>
        assertEquals("a", map[stringPreferencesKey("agent")])
    }

    @Test
    fun theWaitEndsWhenTheViewIsLaidOut() = runTest {
        val view = View(context)
        val wait = launch { AppLifecycleCoroutine(view, 7).invoke(this) }
        // runCurrent runs only tasks due at the current virtual time, so it lets the wait reach
        // its suspension point without finishing it.
        runCurrent()
        assertFalse(wait.isCompleted)
        view.layout(0, 0, 10, 10)
        runCurrent()
        assertTrue(wait.isCompleted)
    }
}
