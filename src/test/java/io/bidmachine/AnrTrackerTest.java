/*
 * Tests AnrTracker.initAndReport, which reads this app's exit records from ActivityManager. It
 * reports the ANRs that are newer than a start time kept in preferences. Robolectric's shadow
 * ActivityManager holds the exit records, and reports are read from TrackingObject's static send
 * queue. With tracking enabled, the stored start moves past the latest reported ANR; with the
 * default config it is set to 0.
 */
package io.bidmachine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import io.bidmachine.protobuf.SdkCrashSignalConfig;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder;

import storage.StorageProvider;
import tracking.TrackingObject;

@RunWith(RobolectricTestRunner.class)
public class AnrTrackerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = StorageProvider.getPreferences(context);

    /**
     * Adds an exit record for this app's process. Only the reason, the timestamp and the
     * description vary between calls.
     */
    private void addExit(int reason, long timestamp, String description) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).addApplicationExitInfo(ApplicationExitInfoBuilder.newBuilder()
                .setProcessName(context.getPackageName()).setReason(reason).setTimestamp(timestamp)
                .setDescription(description).build());
    }

    @Test
    public void anrsAfterTheStoredStartAreReportedOldestFirst() throws Exception {
        prefs.edit().putLong("anr_tracker_start_time", 1000L).commit();
        // The send queue is static, so it is cleared to keep earlier events out of the count.
        TrackingObject.sendQueue.clear();
        // Of the four records, the one at 900 is older than the stored start of 1000 and the one
        // at 2500 is a crash. That leaves only the ANRs at 2000 and 3000.
        addExit(ApplicationExitInfo.REASON_ANR, 900, "too old");
        addExit(ApplicationExitInfo.REASON_ANR, 3000, "later");
        addExit(ApplicationExitInfo.REASON_CRASH, 2500, "crash");
        addExit(ApplicationExitInfo.REASON_ANR, 2000, "input timeout");

        AnrTracker.initAndReport(context, SdkCrashSignalConfig.newBuilder().setAnrTrackingEnabled(true).build());

        List<TrackingObject.Event> events = new ArrayList<>();
        // Events may arrive after initAndReport returns, so the queue is polled every 20 ms for up
        // to 5 s until two events are in.
        long deadline = System.currentTimeMillis() + 5000;
        while (events.size() < 2 && System.currentTimeMillis() < deadline) {
            TrackingObject.Event event = TrackingObject.sendQueue.poll();
            if (event != null) {
                events.add(event);
            } else {
                Thread.sleep(20);
            }
        }
        assertEquals(2, events.size());
        assertEquals(TrackEventType.AnrReport, events.get(0).type);
        // The ANR at 2000 comes first even though it was added last, so reports are sent in
        // timestamp order.
        assertEquals(2000, events.get(0).startMs);
        assertEquals("input timeout", events.get(0).error.message);
        assertEquals(3000, events.get(1).finishMs);
        assertEquals("later", events.get(1).error.message);
        long stored = prefs.getLong("anr_tracker_start_time", 0);
        // The new start is later than 3000, so a later run won't report these ANRs again.
        assertEquals(true, stored > 3000);
    }

    @Test
    public void disabledTrackingStoresNoStart() {
        prefs.edit().putLong("anr_tracker_start_time", 1000L).commit();
        // The default config leaves ANR tracking off. The key is then written as 0, since the -1
        // fallback would show if it were missing.
        AnrTracker.initAndReport(context, SdkCrashSignalConfig.getDefaultInstance());
        assertEquals(0L, prefs.getLong("anr_tracker_start_time", -1));
    }
}
