/*
 * Builds MultiStepCallback instances from a case number and collaborators, invokes each once, and
 * checks what comes back and what changed on the objects passed in. The cases cover fitting a
 * domain and path into a width, relaying touches, recording stats and environment fields into
 * message copies, forwarding a click, running under a store's lock, signalling on a file name,
 * queue completion, and layout and MRAID listeners. Each test builds fresh collaborators and
 * shares only the application context, so the tests do not depend on order.
 */
package ads.view

import ads_mobile_sdk.AdTouchController
import ads_mobile_sdk.EnvironmentInfo
import ads_mobile_sdk.EnvironmentMessage
import ads_mobile_sdk.NonInteractiveWarmer
import ads_mobile_sdk.StatsEntry
import ads_mobile_sdk.StatsType
import android.graphics.Point
import android.os.Build
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.p_2
import app.mraid.MraidAdView
import common.LayoutChangeWatcher
import core.ComponentId
import io.bidmachine.AdProcess
import app.ads.ClickInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import queue.ClosedMarker
import queue.MessageQueue
import scope.ScopeHolder
import storage.Store
import store.PendingUpdate
import java.io.File
import java.util.concurrent.CancellationException

@RunWith(RobolectricTestRunner::class)
class MultiStepCallbackTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun domainAndPathFitTheWidth() {
        // Width 18 is exactly the length of "ads.example: path " (11 + 1 + 6 chars), so the whole
        // string comes back; width 2 leaves only "pa", and width 0 gives the empty string.
        val fit = MultiStepCallback(0, " path ", "ads.example")
        assertEquals("", fit.invoke(0))
        assertEquals("ads.example: path ", fit.invoke(18))
        assertEquals("pa", fit.invoke(2))
    }

    @Test
    fun touchesGoToTheGestureDetectorAndACopyToTheWarmedView() {
        val relayed = mutableListOf<MotionEvent>()
        val warmed = View(context)
        val callback = MultiStepCallback(1, AdTouchController(null), NonInteractiveWarmer(warmed) { MotionEventSink(relayed) })
        val event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 30f, 40f, 0)
        // The touch is reported as not consumed, yet the warmer's target still receives exactly
        // one event with the same x.
        assertEquals(false, callback.invoke(event))
        assertEquals(1, relayed.size)
        assertEquals(30f, relayed[0].x, 0f)
        assertTrue(relayed[0] !== event)
    }

    /**
     * Records what the warmer dispatches, storing its own copy through MotionEvent.obtain so the
     * list holds an instance separate from the dispatched one.
     */
    private class MotionEventSink(val events: MutableList<MotionEvent>) : ads_mobile_sdk.TouchTarget {
        override fun dispatch(event: MotionEvent) {
            events += MotionEvent.obtain(event)
        }
    }

    @Test
    fun statsAndEnvironmentAreWrittenIntoACopyOfTheMessage() {
        val message = EnvironmentMessage()
        // The entry shows up as "CLICK:cta:banner" in the returned message, while the original's
        // stats stay empty, so case 2 writes into a copy.
        val recorded = MultiStepCallback(2, null, StatsEntry(StatsType.CLICK, "cta", "banner")).invoke(message) as EnvironmentMessage
        assertEquals(listOf("CLICK:cta:banner"), recorded.stats)
        assertTrue(message.stats.isEmpty())

        // The second constructor fills name, timestamp, device model, code and state into another
        // copy; the expected bit field is 2 or 8, that is 10, and recorded.name staying null shows
        // the input was left untouched.
        val built = MultiStepCallback(EnvironmentInfo("player", 1234L, 7), "ready").invoke(recorded) as EnvironmentMessage
        assertEquals("player", built.name)
        assertEquals(1234L, built.timestamp)
        assertEquals(Build.MODEL, built.model)
        assertEquals(7, built.code)
        assertEquals("ready", built.state)
        assertEquals(2 or 8, EnvironmentMessage.getBitField(built))
        assertNull(recorded.name)
    }

    @Test
    fun verifiedClickReachesTheAdProcess() {
        val process = AdProcess()
        MultiStepCallback(4, ComponentId("creative"), ClickInfo()).invoke(process)
        assertEquals("Clicked", process.lastEvent)
    }

    @Test
    fun storeHandlerRunsUnderTheStoresMonitor() {
        val store = Store()
        var held = false
        // Thread.holdsLock is read inside the handler, so it is true only if the handler runs
        // while synchronized on this same Store.
        MultiStepCallback(5, store, errors.ErrorHandler { held = Thread.holdsLock(store) }).invoke(null)
        assertTrue(held)
    }

    @Test
    fun onlyTheFilesOwnNameSignals() {
        val queue = MessageQueue()
        // Only a name equal to the file's own name, "settings.pb", puts Unit on the queue;
        // "other.pb" leaves it empty.
        val signal = MultiStepCallback(6, File("/tmp/settings.pb"), queue)
        signal.invoke("other.pb")
        assertNull(queue.poll())
        signal.invoke("settings.pb")
        assertSame(Unit, queue.poll())
    }

    @Test
    fun queueCompletionFailsPendingUpdates() {
        val queue = MessageQueue()
        val first = PendingUpdate()
        val second = PendingUpdate()
        queue.trySend(first)
        queue.trySend(second)
        var completedWith: Throwable? = null
        // With a null cause the recorded value stays null, the queue receives a ClosedMarker, the
        // first pending update fails with CancellationException and the second is completed as
        // well.
        MultiStepCallback(7, p_2 { completedWith = it as Throwable? }, ScopeHolder(queue)).invoke(null)
        assertNull(completedWith)
        assertTrue(queue.poll() is ClosedMarker)
        assertTrue(first.deferred.result.getCompletionExceptionOrNull() is CancellationException)
        assertTrue(second.deferred.result.isCompleted)

        val cause = IllegalStateException("scope failed")
        val other = MessageQueue()
        val pending = PendingUpdate()
        other.trySend(pending)
        // With a real cause, the same Throwable instance reaches both the completion lambda and
        // the pending update's result.
        MultiStepCallback(7, p_2 { completedWith = it as Throwable? }, ScopeHolder(other)).invoke(cause)
        assertSame(cause, completedWith)
        assertSame(cause, pending.deferred.result.getCompletionExceptionOrNull())
    }

    @Test
    fun layoutListenerIsRemovedAndMraidEventsReachTheListener() {
        val view = View(context)
        var layouts = 0
        val watcher = object : LayoutChangeWatcher {
            override fun onLayoutChange(v: View?, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, orr: Int, ob: Int) {
                layouts++
            }
        }
        view.addOnLayoutChangeListener(watcher)
        MultiStepCallback(8, view, watcher).invoke(null)
        // Laying out from zero size changes the bounds, which fires any listener still registered,
        // so a count of 0 shows case 8 removed the watcher.
        view.layout(0, 0, 10, 10)
        assertEquals(0, layouts)

        val mraid = MraidAdView(context)
        val heard = mutableListOf<String>()
        mraid.listener = MraidAdView.Listener { v, name, point -> heard += "$name@${point.x},${point.y}"; assertSame(mraid, v) }
        // The invoke argument becomes the event name, paired with the stored point, and the
        // listener receives the MRAID view itself, giving "tap@3,4".
        MultiStepCallback(9, mraid, Point(3, 4)).invoke("tap")
        assertEquals(listOf("tap@3,4"), heard)
    }
}
