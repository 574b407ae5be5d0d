/*
 * Covers two small helpers. AppReleaseInfoBuilder reports release or debug from the
 * FLAG_DEBUGGABLE bit of the application info. BidTokenTaskScheduler runs each task after its
 * delay in milliseconds, unless the same task object is cancelled first.
 */
package io.bidmachine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tasks.ScheduledTask;

@RunWith(RobolectricTestRunner.class)
public class SmallAdaptersTest {
    @Test
    public void appReleaseTellsDebugFromRelease() {
        Context context = RuntimeEnvironment.getApplication();
        // The flag is cleared and then set on the shared application info in place, so each build
        // call sees the bit changed.
        context.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        assertEquals("release", AppReleaseInfoBuilder.buildAppRelease(context).getType());
        context.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        assertEquals("debug", AppReleaseInfoBuilder.buildAppRelease(context).getType());
    }

    @Test
    public void bidTokenTasksRunAfterTheirDelayUnlessCancelled() throws Exception {
        BidTokenTaskScheduler scheduler = new BidTokenTaskScheduler();
        CountDownLatch ran = new CountDownLatch(1);
        CountDownLatch cancelled = new CountDownLatch(1);
        // Kept in a variable so the same instance can be passed to cancelTask, because
        // cancellation is by task object.
        ScheduledTask cancelledTask = cancelled::countDown;
        scheduler.scheduleTask(cancelledTask, 1000);
        scheduler.scheduleTask(ran::countDown, 10);
        scheduler.cancelTask(cancelledTask);
        assertTrue(ran.await(2, TimeUnit.SECONDS));
        // Waiting 1200 ms, past the 1000 ms delay, shows that the cancelled task never ran.
        assertFalse(cancelled.await(1200, TimeUnit.MILLISECONDS));
    }
}
