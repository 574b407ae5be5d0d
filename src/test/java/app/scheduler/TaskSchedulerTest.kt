/*
 * Runs a coroutine-backed task scheduler on runTest's virtual clock, so delays pass only when the
 * test advances time. A posted task stays pending until its delay ends, then runs and is removed.
 * A SuspendRunnable whose cancelled flag is set is removed without running.
 */
package app.scheduler

import app.tasks.SuspendRunnable
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TaskSchedulerTest {
    @Test
    fun aPostedTaskRunsAfterItsDelayAndIsThenRemoved() = runTest {
        val scheduler = TaskScheduler(this)
        var ran = false
        val task = Runnable { ran = true }
        scheduler.post(task, 500L)

        // 499 ms is one short of the 500 ms delay, and the next 2 ms cross it.
        advanceTimeBy(499L)
        assertFalse(ran)
        assertTrue(scheduler.isPending(task))
        advanceTimeBy(2L)
        assertTrue(ran)
        assertFalse(scheduler.isPending(task))
    }

    @Test
    fun aCancelledTaskIsSkippedButStillRemoved() = runTest {
        val scheduler = TaskScheduler(this)
        var ran = false
        val task = SuspendRunnable { ran = true }
        task.cancelled.set(true)
        scheduler.post(task, 0L)
        // runCurrent runs work due at the current virtual time, which a zero delay is.
        runCurrent()

        assertFalse(ran)
        assertFalse(scheduler.isPending(task))
    }
}
