/*
 * Checks two roles of AdBridge under Robolectric: building an UploadContext and scheduling upload
 * jobs on the Android JobScheduler. The first test stores a transport context row whose next
 * request is ten minutes ahead. It then builds an UploadContext for the "cct" backend and
 * schedules it twice through an AdBridge taken from a provider that wraps the context and the
 * event store. The second test calls build() with nothing set and reads the exception message.
 */
package app.ads.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.explorestack.protobuf.adcom.d_2;

import di.CachedProvider;
import eventstore.EventStore;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import transport.UploadContext;
import upload.UploadPriority;

@RunWith(RobolectricTestRunner.class)
public class UploadSchedulingTest {
    @Test
    public void scheduleSetsOneJobPerContextAndSkipsAnEarlierAttempt() {
        Context context = RuntimeEnvironment.getApplication();
        EventStore store = new EventStore(context, null);
        // 600000 ms is ten minutes ahead. The later latency check expects more than 500000 ms,
        // which fits a delay taken from this stored time rather than a zero delay.
        long next = System.currentTimeMillis() + 600000L;
        store.getDatabase().execSQL("INSERT INTO transport_contexts (backend_name, priority, next_request_ms) VALUES ('cct', 0, " + next + ")");
        AdBridge builder = new AdBridge(0, null, null, UploadPriority.DEFAULT);
        builder.setBackendName("cct");
        UploadContext upload = builder.build();
        AdBridge scheduler = (AdBridge) new AdBridge(24, new CachedProvider(() -> context), new CachedProvider(() -> store), new d_2(0)).get();

        scheduler.schedule(upload, 2, false);
        // The second call has a lower attempt number and must not replace the pending job. The
        // assertions expect one job that still carries attempt 2.
        scheduler.schedule(upload, 1, false);

        // Reads every pending job through the framework service name, so the count covers all jobs
        // posted from this test.
        List<JobInfo> jobs = ((JobScheduler) context.getSystemService("jobscheduler")).getAllPendingJobs();
        assertEquals(1, jobs.size());
        JobInfo job = jobs.get(0);
        assertEquals(2, job.getExtras().getInt("attemptNumber"));
        assertEquals("cct", job.getExtras().getString("backendName"));
        assertTrue(job.getMinLatencyMillis() > 500000L);
    }

    @Test
    public void buildNamesTheMissingProperties() {
        // The trailing AssertionError fails the test when build() returns normally. The expected
        // message names both unset properties, separated by a space.
        try {
            new AdBridge(0, null, null, null).build();
        } catch (IllegalStateException e) {
            assertEquals("Missing required properties: backendName priority", e.getMessage());
            return;
        }
        throw new AssertionError("no failure");
    }
}
