/*
 * Runs one crash through the crash handler and then through CrashTracker.reportAndInit, checking
 * each stage in a single test. The handler first passes the throwable to the previous default
 * handler. It then writes one crash_<digits>.txt file to a crashes folder under the app's files
 * dir. A later reportAndInit with the default config keeps the current default handler, queues a
 * CrashReport tracking event and deletes the file, but not necessarily before it returns. With
 * tracking enabled, reportAndInit installs the handler, and a second call keeps the same instance.
 */
package io.bidmachine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import io.bidmachine.protobuf.SdkCrashSignalConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tracking.TrackingObject;

@RunWith(RobolectricTestRunner.class)
public class CrashTrackerTest {
    /**
     * Captured when the test object is built, so the After method can put back the default handler
     * that other tests expect.
     */
    private final Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restoreHandler() {
        Thread.setDefaultUncaughtExceptionHandler(original);
    }

    @Test
    public void crashIsSavedThenReportedAtTheNextStartAndTheHandlerInstalledOnceWhenEnabled() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<Throwable> previous = new ArrayList<>();
        // Records what the crash handler forwards, showing that the crash still reaches the
        // handler it wraps.
        Thread.UncaughtExceptionHandler base = (thread, throwable) -> previous.add(throwable);
        Thread.setDefaultUncaughtExceptionHandler(base);
        // The queue is static and shared, so it is emptied first and the poll below can only see
        // this test's event.
        TrackingObject.sendQueue.clear();

        // The newline in the message becomes a space in the reported message, and the cause is
        // reported separately as the origin.
        RuntimeException crash = new RuntimeException("boom\nfinishMs=1", new IllegalStateException("cause"));
        new BidMachineExceptionHandler(context, base).uncaughtException(Thread.currentThread(), crash);
        assertEquals(List.of(crash), previous);
        File[] files = new File(context.getFilesDir(), "bidmachine/crashes").listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().matches("crash_\\d+\\.txt"));

        // The next start reports the saved crash, even with tracking off, and deletes its file.
        CrashTracker.reportAndInit(context, SdkCrashSignalConfig.getDefaultInstance());
        // The default config leaves crash tracking off, so the handler installed above stays the
        // default.
        assertSame(base, Thread.getDefaultUncaughtExceptionHandler());
        // The report finishes some time after reportAndInit returns, so the test waits up to 5 s
        // for the file to go before reading the queue.
        long deadline = System.currentTimeMillis() + 5000;
        while (files[0].exists() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        TrackingObject.Event event = TrackingObject.sendQueue.poll();
        assertEquals(TrackEventType.CrashReport, event.type);
        assertEquals(104, event.error.code);
        assertEquals("java.lang.RuntimeException: boom finishMs=1", event.error.message);
        assertEquals("java.lang.IllegalStateException: cause", event.error.origin.message);
        // The finishMs=1 text inside the message must not become the event's finishMs, which is
        // expected to be above 1.
        assertTrue(event.finishMs > 1);
        assertTrue(!files[0].exists());

        SdkCrashSignalConfig enabled = SdkCrashSignalConfig.newBuilder().setCrashTrackingEnabled(true).build();
        CrashTracker.reportAndInit(context, enabled);
        Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(installed instanceof BidMachineExceptionHandler);
        // A second call with tracking enabled must keep the installed handler rather than install
        // another on top of it.
        CrashTracker.reportAndInit(context, enabled);
        assertSame(installed, Thread.getDefaultUncaughtExceptionHandler());
    }
}
