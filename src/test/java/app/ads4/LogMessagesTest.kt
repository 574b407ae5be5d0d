/*
 * ErrorMessageLambda, TargetDescriptionLambda and TimingLambda each build a log line from their
 * constructor parts, and the last argument picks the wording. TimingLambda in mode 2 instead
 * records an elapsed time on a TimedSession.
 */
package app.ads4

import android.os.SystemClock
import app.adcore.Task
import app.session.TimedSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.time.Duration.Companion.milliseconds

@RunWith(RobolectricTestRunner::class)
class LogMessagesTest {
    @Test
    fun logLinesAreBuiltFromTheirParts() {
        assertEquals("Could not find required params (key) for execute task (init, 3)", ErrorMessageLambda(Task("init"), "key", 3, 0).invoke())
        assertEquals("onError: load / timeout / 7", ErrorMessageLambda("timeout", "load", 7, 1).invoke())
        assertEquals("target - t, value - v", TargetDescriptionLambda("t", "v", 1).invoke())
        assertEquals("target - t, 5", TargetDescriptionLambda("t", "5", 0).invoke())
        assertEquals("target - t, timeMs - 12", TimingLambda("t", 12, 0).invoke())
        // Mode 1 subtracts the start from the current wall clock. Only the pattern is checked,
        // because the exact milliseconds vary.
        val took = TimingLambda("load", System.currentTimeMillis() - 20, 1).invoke() as String
        assertTrue(took, took.matches(Regex("load took \\d+ ms")))
    }

    @Test
    fun sessionTimeIsRecordedOnce() {
        val session = TimedSession()
        val start = SystemClock.elapsedRealtime() - 30
        // The start is 30 ms back and the clock does not move between these lines. The second
        // call, with an earlier start, leaves those 30 ms in place, so the session keeps only its
        // first value.
        TimingLambda(session, start, 2).invoke()
        TimingLambda(session, start - 1000, 2).invoke()
        assertEquals(30.milliseconds, session.elapsed)
    }
}
