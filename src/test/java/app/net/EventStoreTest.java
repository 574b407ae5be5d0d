/*
 * Drives SqlEventStore through CallbackDispatcher kinds. Kind 11 stores an event and schedules an
 * upload, kind 15 reads event rows back as StoredEvent objects, kind 16 builds a ClientReport from
 * drop counts, and kind 12 runs one upload attempt. Each test builds a store with a size limit, a
 * fixed clock value of 1000 and namespace ns. It then checks the SQLite tables directly with
 * single-value queries. Scheduling is asserted through JobScheduler's pending jobs, even when the
 * event is dropped.
 */
package app.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.job.JobScheduler;
import android.content.Context;
import android.database.Cursor;

import org.robolectric.RuntimeEnvironment;

import builders.ReportBuilder;
import metrics.ClientReport;
import metrics.DropReason;
import metrics.DroppedEventCount;
import persistence.SqlEventStore;
import persistence.StoreConfig;
import persistence.StoredEvent;
import runtime.EncodedBody;
import runtime.EventRecord;
import runtime.EventRecordBuilder;
import runtime.TransportTarget;
import scheduling.EventScheduler;
import scheduling.WorkScheduler;
import transport.DeliveryPriority;
import transport.PayloadEncoding;
import uploader.UploadTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Every event in these tests uses this one target, so all of them share a single
     * transport_contexts row.
     */
    private final TransportTarget target = new TransportTarget("cct", new byte[]{1, 2}, DeliveryPriority.HIGHEST);

    private SqlEventStore store(long maxSize) {
        // The clock supplier gives the report window start of 1000 and the second supplier gives
        // the namespace. A limit of 1 is small enough that the first event is dropped.
        return new SqlEventStore(context, null, new StoreConfig(maxSize, 4), () -> 1000L, () -> "ns");
    }

    private static EventRecord event(byte[] payload) {
        EventRecordBuilder builder = new EventRecordBuilder();
        builder.transportName = "log";
        builder.payload = new EncodedBody(new PayloadEncoding("json"), payload);
        builder.eventMillis = 5;
        builder.uptimeMillis = 6;
        builder.code = 3;
        builder.metadata = new HashMap<>();
        builder.metadata.put("k", "v");
        // Two encrypted ids let readBack be checked for keeping the list order, with entry 1
        // expected back as 8, 9.
        builder.experimentIdsEncryptedList = Arrays.asList(new byte[]{7}, new byte[]{8, 9});
        return builder.build();
    }

    private static void store(SqlEventStore store, EventRecord event, TransportTarget target) {
        EventScheduler scheduler = new EventScheduler(store, new WorkScheduler(RuntimeEnvironment.getApplication()));
        // Kind 11 stores the event through the EventScheduler and schedules the upload job,
        // running synchronously through execute.
        new CallbackDispatcher(11, scheduler, target, event).execute();
    }

    /** The store's events, read back by kind 15. */
    public static ArrayList<StoredEvent> readBack(SqlEventStore store, TransportTarget target) {
        ArrayList<StoredEvent> events = new ArrayList<>();
        // ORDER BY _id keeps insertion order, so index 0 in the result is always the first stored
        // event.
        try (Cursor cursor = store.getDatabase().rawQuery("SELECT _id, transport_name, timestamp_ms, uptime_ms,"
                + " payload_encoding, payload, code, inline, product_id, pseudonymous_id, experiment_ids_clear_blob,"
                + " experiment_ids_encrypted_blob, experiment_ids_encrypted_list_blob,"
                + " pseudonymous_id_update_receiver_class_name FROM events ORDER BY _id", null)) {
            new CallbackDispatcher(15, store, events, target).apply(cursor);
        }
        return events;
    }

    private ClientReport report(SqlEventStore store) {
        try (Cursor cursor = store.getDatabase().rawQuery(
                "SELECT log_source, reason, events_dropped_count FROM log_event_dropped", null)) {
            // Kind 16 groups the rows by log_source in the map and returns the ReportBuilder's
            // ClientReport.
            return (ClientReport) new CallbackDispatcher(16, store, new HashMap<>(), new ReportBuilder()).apply(cursor);
        }
    }

    private static long count(SqlEventStore store, String sql) {
        // simpleQueryForLong reads the first column of the first row, so every query here must
        // yield exactly one number.
        return store.getDatabase().compileStatement(sql).simpleQueryForLong();
    }

    @Test
    public void storeEventWritesRowsChunksAndMetadataAndSchedulesUpload() {
        SqlEventStore store = store(10_000_000);
        // Two events give one context row and one metadata row each for their single k=v entry.
        // The ten-byte payload is kept out of line, with inline 0.
        store(store, event(new byte[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10}), target);
        store(store, event(new byte[]{1, 2}), target);
        assertEquals(1, count(store, "SELECT COUNT(*) FROM transport_contexts"));
        assertEquals(3, count(store, "SELECT COUNT(*) FROM event_payloads"));
        assertEquals(2, count(store, "SELECT COUNT(*) FROM event_metadata"));
        assertEquals(0, count(store, "SELECT inline FROM events WHERE _id = 1"));
        // Both stores schedule for the same target, yet only one job is pending afterward.
        assertEquals(1, context.getSystemService(JobScheduler.class).getAllPendingJobs().size());
    }

    @Test
    public void fullStoreRecordsTheDropAndStillSchedules() {
        SqlEventStore store = store(1);
        // The size limit of 1 turns this store into a CACHE_FULL drop with a count of 1, and the
        // upload is still scheduled.
        store(store, event(new byte[]{1}), target);
        assertEquals(0, count(store, "SELECT COUNT(*) FROM events"));
        DroppedEventCount dropped = report(store).sources.get(0).counts.get(0);
        assertEquals(DropReason.CACHE_FULL, dropped.reason);
        assertEquals(1, dropped.count);
        assertEquals(1, context.getSystemService(JobScheduler.class).getAllPendingJobs().size());
    }

    @Test
    public void readEventsBackRebuildsChunkedPayloadsInOrder() {
        SqlEventStore store = store(10_000_000);
        store(store, event(new byte[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10}), target);
        store(store, event(new byte[]{4}), target);
        List<StoredEvent> events = readBack(store, target);
        assertEquals(2, events.size());
        // The ten-byte payload comes back whole from its stored chunks, in their original order.
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10}, events.get(0).event.payload.bytes);
        assertArrayEquals(new byte[]{4}, events.get(1).event.payload.bytes);
        assertEquals("json", events.get(1).event.payload.encoding.name);
        assertEquals(Integer.valueOf(3), events.get(0).event.code);
        assertArrayEquals(new byte[]{8, 9}, events.get(0).event.experimentIdsEncryptedList.get(1));
        // productId was never set on the builder, so it reads back as null.
        assertNull(events.get(0).event.productId);
    }

    @Test
    public void droppedEventsReportCountsAnUnknownCodeAsUnknown() {
        SqlEventStore store = store(10_000_000);
        // Both SERVER_ERROR records for log merge into one entry whose count is 2 + 3 = 5.
        store.recordDroppedEvents(2, DropReason.SERVER_ERROR, "log");
        store.recordDroppedEvents(3, DropReason.SERVER_ERROR, "log");
        // A raw row with reason code 9 checks that a code outside the known reasons is reported as
        // REASON_UNKNOWN.
        store.getDatabase().execSQL("INSERT INTO log_event_dropped VALUES ('other', 9, 4)");
        ClientReport report = report(store);
        assertEquals(2, report.sources.size());
        for (metrics.SourceDropStats source : report.sources) {
            DroppedEventCount dropped = source.counts.get(0);
            assertEquals(source.logSource.equals("log") ? DropReason.SERVER_ERROR : DropReason.REASON_UNKNOWN,
                    dropped.reason);
            assertEquals(source.logSource.equals("log") ? 5 : 4, dropped.count);
        }
        assertEquals(1000, report.window.startMs);
        assertEquals("ns", report.namespace);
    }

    @Test
    public void uploadAttemptDropsEventsAtTheRetryLimit() {
        SqlEventStore store = store(10_000_000);
        store(store, event(new byte[]{1, 2, 3, 4, 5, 6}), target);
        store(store, event(new byte[]{1}), target);
        // Fifteen attempts puts event 1 at the retry limit, while event 2 stays below it.
        store.getDatabase().execSQL("UPDATE events SET num_attempts = 15 WHERE _id = 1");
        // The kind-12 attempt deletes event 1 and its payload chunks and records
        // MAX_RETRIES_REACHED. It gives event 2 one attempt and stores the supplier's 777 as
        // next_request_ms. The one-byte payload of event 2 leaves no payload rows.
        new CallbackDispatcher(12, new UploadTask(store, () -> 777L), readBack(store, target), target).execute();
        assertEquals(1, count(store, "SELECT COUNT(*) FROM events"));
        assertEquals(1, count(store, "SELECT num_attempts FROM events WHERE _id = 2"));
        assertEquals(0, count(store, "SELECT COUNT(*) FROM event_payloads"));
        assertEquals(DropReason.MAX_RETRIES_REACHED, report(store).sources.get(0).counts.get(0).reason);
        assertEquals(777, count(store, "SELECT next_request_ms FROM transport_contexts"));
    }
}
