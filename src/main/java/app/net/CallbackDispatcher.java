/*
 * Routes many unrelated single-method callback interfaces through one object that holds an integer
 * kind and three untyped slots. Each interface method casts the slots to the types it needs. The
 * methods that serve several purposes switch on kind to pick a branch. The largest branches work
 * on a SQLite-backed event store: storing an event with its payload chunks and metadata, reading
 * stored events back, building a dropped-event report, and counting upload attempts. One path
 * chains two instances: execute with kind 11 builds a kind 14 instance and runs it through the
 * store's inTransaction. The slots are fixed at construction, so the creator must pass objects
 * that match whichever method will later be called.
 */
package app.net;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Base64;
import android.util.Log;

import builders.ReportBuilder;
import callbacks.ValueConsumer;
import com.applovin.impl.n2_2;
import com.applovin.impl.r8_2;
import com.applovin.impl.v2_2;
import com.applovin.impl.w2_2;
import com.applovin.impl.x4_2;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.common.collect.ImmutableList;
import logging.MessageSupplier;
import logs.Logging;
import mediasource.LoadEventNotifier;
import mediasource.MediaLoadInfo;
import mediasource.MediaPeriodKey;
import mediasource.MediaSourceListener;
import metrics.ClientReport;
import metrics.DropReason;
import metrics.DroppedEventCount;
import metrics.GlobalStats;
import metrics.MetricsWindow;
import metrics.SourceDropStats;
import metrics.StorageStats;
import persistence.SqlEventStore;
import persistence.StoreConfig;
import persistence.StoreFunction;
import persistence.StoredEvent;
import persistence.TimeWindowQuery;
import priority.PriorityCodes;
import runtime.EncodedBody;
import runtime.EventRecord;
import runtime.EventRecordBuilder;
import runtime.TransportTarget;
import scheduling.EventScheduler;
import source.FormatGroup;
import synchronization.GuardedAction;
import time.TimeSource;
import trackselection.SelectorParameters;
import trackselection.TrackCandidate;
import trackselection.TrackCandidateFactory;
import transport.DeliveryPriority;
import transport.PayloadEncoding;
import updates.RequestTimeUpdate;
import uploader.UploadTask;
import version.AppVersion;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.chromium.net.UrlResponseInfo;

/**
 * Implementing every interface on one class lets a single constructor call serve as any of these
 * callbacks; the method that gets invoked decides how the slots are read.
 */
public final class CallbackDispatcher
        implements IoCallable, CallbackTask, ValueConsumer, w2_2.a, ConsentInformation.OnConsentInfoUpdateSuccessListener,
        UserMessagingPlatform.OnConsentFormLoadFailureListener, x4_2.b_2, TrackCandidateFactory,
        GuardedAction, MessageSupplier, StoreFunction, Continuation {

    /**
     * Selects the branch in apply, execute, runCallback, a(n2_2, v2_2) and run; every other method
     * ignores it.
     */
    public final int kind;
    /**
     * Untyped slots read by position; the type expected in each depends on the method and kind, so
     * a mismatch shows up only as a ClassCastException when the callback runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Creates one TrackCandidate per track in the group, passing the same group index, selector
     * parameters and two strings from the slots, plus that track's support value. trackSupport is
     * indexed by track, so it needs at least group.length entries; a group of length 0 yields an
     * empty list.
     */
    @Override
    public ImmutableList buildBatch(int i, FormatGroup group, int[] trackSupport) {
        SelectorParameters parameters = (SelectorParameters) this.first;
        String firstString = (String) this.second;
        String secondString = (String) this.third;
        ImmutableList.Builder listBuilder = ImmutableList.builder();
        for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
            listBuilder.add(new TrackCandidate(i, group, trackIndex, parameters, trackSupport[trackIndex], firstString, secondString));
        }
        return listBuilder.build();
    }

    @Override
    public void accept(Object obj) {
        MediaSourceListener listener = (MediaSourceListener) obj;
        LoadEventNotifier notifier = (LoadEventNotifier) this.first;
        listener.onMediaLoadData(notifier.windowIndex, (MediaPeriodKey) this.second, (MediaLoadInfo) this.third);
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 14: {
                SqlEventStore store = (SqlEventStore) this.first;
                EventRecord event = (EventRecord) this.second;
                TransportTarget transportContext = (TransportTarget) this.third;
                SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) obj;
                // Database size is page_count times page_size; for example, 100 pages of 4096
                // bytes is 409600 bytes. Once that reaches maxStorageSizeInBytes, the event is
                // counted as dropped with CACHE_FULL and -1 is returned without inserting
                // anything.
                SQLiteStatement pageCountStatement = store.getDatabase().compileStatement("PRAGMA page_count");
                long pageCount = pageCountStatement.simpleQueryForLong();
                long pageSize = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong();
                StoreConfig config = store.config;
                long maxSize = config.maxStorageSizeInBytes;
                long usedSize = pageCount * pageSize;
                if (usedSize >= maxSize) {
                    store.recordDroppedEvents(1L, DropReason.CACHE_FULL, event.transportName);
                    return -1L;
                }
                // Reuses the transport context row if one exists; otherwise inserts a new one with
                // next_request_ms 0 and Base64-encoded extras, and uses the row id that insert
                // returns.
                Long transportContextId = SqlEventStore.getTransportContextId(sqLiteDatabase, transportContext);
                long contextId = transportContextId != null ? transportContextId.longValue() : -1L;
                String transportName = event.transportName;
                if (transportContextId == null) {
                    ContentValues contextValues = new ContentValues();
                    contextValues.put("backend_name", transportContext.backendName);
                    contextValues.put("priority", Integer.valueOf(PriorityCodes.toInt(transportContext.priority)));
                    contextValues.put("next_request_ms", (Integer) 0);
                    byte[] extras = transportContext.extras;
                    if (extras != null) {
                        contextValues.put("extras", Base64.encodeToString(extras, 0));
                    }
                    contextId = sqLiteDatabase.insert("transport_contexts", null, contextValues);
                }
                int maxBlobSize = config.maxBlobByteSizePerRow;
                EncodedBody payload = event.payload;
                byte[] payloadBytes = payload.bytes;
                // Payloads up to maxBlobByteSizePerRow are stored in the events row itself; larger
                // ones leave an empty payload there and are written to event_payloads in chunks
                // once the event id is known.
                boolean inline = payloadBytes.length <= maxBlobSize;
                ContentValues eventValues = new ContentValues();
                eventValues.put("context_id", Long.valueOf(contextId));
                eventValues.put("transport_name", transportName);
                eventValues.put("timestamp_ms", Long.valueOf(event.eventMillis));
                eventValues.put("uptime_ms", Long.valueOf(event.uptimeMillis));
                eventValues.put("payload_encoding", payload.encoding.name);
                eventValues.put("code", event.code);
                eventValues.put("num_attempts", (Integer) 0);
                eventValues.put("inline", Boolean.valueOf(inline));
                eventValues.put("payload", inline ? payloadBytes : new byte[0]);
                eventValues.put("product_id", event.productId);
                eventValues.put("pseudonymous_id", event.pseudonymousId);
                eventValues.put("experiment_ids_clear_blob", event.experimentIdsClear);
                eventValues.put("experiment_ids_encrypted_blob", event.experimentIdsEncrypted);
                List<byte[]> list = event.experimentIdsEncryptedList;
                byte[] encryptedListBlob;
                if (list == null) {
                    encryptedListBlob = new byte[0];
                } else {
                    // Each entry is stored as a 4-byte length followed by its bytes.
                    byte[][] arrays = (byte[][]) list.toArray(new byte[0][]);
                    int lengthPrefixBytes = arrays.length * 4;
                    int totalBytes = 0;
                    for (byte[] array : arrays) {
                        totalBytes += array.length;
                    }
                    // For entries of 3 and 5 bytes the buffer holds 4+3+4+5 = 16 bytes; a null
                    // list is stored as an empty blob, which the kind 15 branch reads back as a
                    // null list.
                    ByteBuffer buffer = ByteBuffer.allocate(totalBytes + lengthPrefixBytes);
                    for (byte[] array : arrays) {
                        buffer.putInt(array.length);
                        buffer.put(array);
                    }
                    encryptedListBlob = buffer.array();
                }
                eventValues.put("experiment_ids_encrypted_list_blob", encryptedListBlob);
                eventValues.put("pseudonymous_id_update_receiver_class_name", event.receiverClassName);
                // The events insert must come before the payload chunks and metadata, because both
                // tables store the event id returned here.
                long eventId = sqLiteDatabase.insert("events", null, eventValues);
                if (!inline) {
                    // Chunks are numbered from 1; for a 10-byte payload and a 4-byte limit,
                    // chunkCount is ceil(2.5) = 3, and the chunks cover bytes 0-4, 4-8 and 8-10
                    // with sequence numbers 1, 2 and 3.
                    int chunkCount = (int) Math.ceil((double) payloadBytes.length / maxBlobSize);
                    for (int chunk = 1; chunk <= chunkCount; chunk++) {
                        byte[] chunkBytes = Arrays.copyOfRange(payloadBytes, (chunk - 1) * maxBlobSize, Math.min(chunk * maxBlobSize, payloadBytes.length));
                        ContentValues payloadValues = new ContentValues();
                        payloadValues.put("event_id", Long.valueOf(eventId));
                        payloadValues.put("sequence_num", Integer.valueOf(chunk));
                        payloadValues.put("bytes", chunkBytes);
                        sqLiteDatabase.insert("event_payloads", null, payloadValues);
                    }
                }
                // Writes one event_metadata row per metadata entry; an empty map adds no rows.
                for (Map.Entry<String, String> entry : Collections.unmodifiableMap(event.metadata).entrySet()) {
                    ContentValues metadataValues = new ContentValues();
                    metadataValues.put("event_id", Long.valueOf(eventId));
                    metadataValues.put("name", entry.getKey());
                    metadataValues.put("value", entry.getValue());
                    sqLiteDatabase.insert("event_metadata", null, metadataValues);
                }
                // This id is the value that execute's kind 11 branch receives from inTransaction.
                return Long.valueOf(eventId);
            }
            case 15: {
                SqlEventStore store = (SqlEventStore) this.first;
                ArrayList events = (ArrayList) this.second;
                TransportTarget transportContext = (TransportTarget) this.third;
                Cursor cursor = (Cursor) obj;
                // Reads each row by fixed column position: 0 is the id, 1 the transport name, 2
                // and 3 the timestamps, 4 the encoding, 5 the inline payload, 6 the code, 7 the
                // inline flag, and 8 to 13 the optional fields. The query behind the cursor must
                // keep this column order.
                while (cursor.moveToNext()) {
                    long rowId = cursor.getLong(0);
                    boolean inline = cursor.getInt(7) != 0;
                    EventRecordBuilder builder = new EventRecordBuilder();
                    builder.metadata = new HashMap();
                    String transportName = cursor.getString(1);
                    // On a null transport name the loop ends after the next call, so this row and
                    // all later rows are left out of events.
                    if (transportName == null) {
                        com.google.firebase.g.s("Null transportName");
                        break;
                    }
                    builder.transportName = transportName;
                    builder.eventMillis = cursor.getLong(2);
                    builder.uptimeMillis = cursor.getLong(3);
                    if (inline) {
                        String encodingName = cursor.getString(4);
                        // A null encoding name falls back to SqlEventStore.DEFAULT_ENCODING, in
                        // both the inline and the chunked branch.
                        PayloadEncoding encoding = encodingName == null ? SqlEventStore.DEFAULT_ENCODING : new PayloadEncoding(encodingName);
                        byte[] blob = cursor.getBlob(5);
                        builder.payload = new EncodedBody(encoding, blob);
                    } else {
                        String encodingName = cursor.getString(4);
                        PayloadEncoding encoding = encodingName == null ? SqlEventStore.DEFAULT_ENCODING : new PayloadEncoding(encodingName);
                        // A non-inline payload is rebuilt by reading event_payloads for this id
                        // ordered by sequence_num, summing the chunk lengths, then copying the
                        // chunks end to end; the query cursor is closed even if reading throws.
                        Cursor query = store.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(rowId)}, null, null, "sequence_num");
                        byte[] payloadBytes;
                        try {
                            ArrayList chunks = new ArrayList();
                            int totalLength = 0;
                            while (query.moveToNext()) {
                                byte[] chunk = query.getBlob(0);
                                chunks.add(chunk);
                                totalLength += chunk.length;
                            }
                            payloadBytes = new byte[totalLength];
                            int offset = 0;
                            for (int index = 0; index < chunks.size(); index++) {
                                byte[] chunk = (byte[]) chunks.get(index);
                                System.arraycopy(chunk, 0, payloadBytes, offset, chunk.length);
                                offset += chunk.length;
                            }
                        } finally {
                            query.close();
                        }
                        builder.payload = new EncodedBody(encoding, payloadBytes);
                    }
                    // Optional columns are copied to the builder only when they are not SQL NULL;
                    // otherwise the builder keeps its defaults.
                    if (!cursor.isNull(6)) {
                        builder.code = cursor.getInt(6);
                    }
                    if (!cursor.isNull(8)) {
                        builder.productId = cursor.getInt(8);
                    }
                    if (!cursor.isNull(9)) {
                        builder.pseudonymousId = cursor.getString(9);
                    }
                    if (!cursor.isNull(10)) {
                        builder.experimentIdsClear = cursor.getBlob(10);
                    }
                    if (!cursor.isNull(11)) {
                        builder.experimentIdsEncrypted = cursor.getBlob(11);
                    }
                    if (!cursor.isNull(12)) {
                        byte[] listBlob = cursor.getBlob(12);
                        ArrayList decodedList = null;
                        // Decodes the length-prefixed format written by kind 14. An empty blob
                        // gives a null list, and an entry whose length exceeds the bytes left ends
                        // decoding, keeping the entries read so far.
                        if (listBlob != null && listBlob.length != 0) {
                            ByteBuffer wrap = ByteBuffer.wrap(listBlob);
                            decodedList = new ArrayList();
                            while (wrap.hasRemaining()) {
                                int entryLength = wrap.getInt();
                                if (entryLength > wrap.remaining()) {
                                    break;
                                }
                                byte[] entryBytes = new byte[entryLength];
                                wrap.get(entryBytes);
                                decodedList.add(entryBytes);
                            }
                        }
                        builder.experimentIdsEncryptedList = decodedList;
                    }
                    if (!cursor.isNull(13)) {
                        builder.receiverClassName = cursor.getString(13);
                    }
                    // Every StoredEvent gets the transport context from the third slot, not one
                    // read from the row.
                    events.add(new StoredEvent(rowId, transportContext, builder.build()));
                }
                return null;
            }
            default: {
                SqlEventStore store = (SqlEventStore) this.first;
                HashMap countsBySource = (HashMap) this.second;
                ReportBuilder reportBuilder = (ReportBuilder) this.third;
                ArrayList sourceStats = (ArrayList) reportBuilder.sources;
                Cursor droppedCursor = (Cursor) obj;
                // Groups dropped counts by transport name: each row gives a name, a numeric reason
                // and a count, and rows with the same name append to one list in the map from the
                // second slot.
                while (droppedCursor.moveToNext()) {
                    String transportName = droppedCursor.getString(0);
                    int reasonCode = droppedCursor.getInt(1);
                    DropReason reason = DropReason.REASON_UNKNOWN;
                    // Codes 0 to 5 map in order to the reasons below and code 6 maps to
                    // SERVER_ERROR; any other code is logged and kept as REASON_UNKNOWN.
                    if (reasonCode == 0) {
                        reason = DropReason.REASON_UNKNOWN;
                    } else if (reasonCode == 1) {
                        reason = DropReason.MESSAGE_TOO_OLD;
                    } else if (reasonCode == 2) {
                        reason = DropReason.CACHE_FULL;
                    } else if (reasonCode == 3) {
                        reason = DropReason.PAYLOAD_TOO_BIG;
                    } else if (reasonCode == 4) {
                        reason = DropReason.MAX_RETRIES_REACHED;
                    } else if (reasonCode == 5) {
                        reason = DropReason.INVALID_PAYLOD;
                    } else if (reasonCode != 6) {
                        Logging.warn("SQLiteEventStore", "%d is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", reasonCode);
                    } else {
                        reason = DropReason.SERVER_ERROR;
                    }
                    long count = droppedCursor.getLong(2);
                    if (!countsBySource.containsKey(transportName)) {
                        countsBySource.put(transportName, new ArrayList());
                    }
                    ((List) countsBySource.get(transportName)).add(new DroppedEventCount(count, reason));
                }
                // Each map entry becomes one SourceDropStats appended to the builder's sources
                // list, in HashMap iteration order.
                for (Map.Entry entry : (Set<Map.Entry>) countsBySource.entrySet()) {
                    sourceStats.add(new SourceDropStats((String) entry.getKey(), Collections.unmodifiableList((List) entry.getValue())));
                }
                // Fills the remaining report fields: the time window from a TimeWindowQuery at the
                // current clock time, storage use as page_count times page_size against
                // StoreConfig.DEFAULT's maximum, and the namespace from the store's provider.
                long now = store.clock.getTime();
                reportBuilder.window = (MetricsWindow) store.inTransaction(new TimeWindowQuery(now));
                long pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long currentCacheSize = pageCount * store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong();
                reportBuilder.globals = new GlobalStats(new StorageStats(currentCacheSize, StoreConfig.DEFAULT.maxStorageSizeInBytes));
                reportBuilder.namespace = (String) store.namespaceProvider.get();
                return new ClientReport((MetricsWindow) reportBuilder.window, Collections.unmodifiableList(sourceStats), (GlobalStats) reportBuilder.globals, (String) reportBuilder.namespace);
            }
        }
    }

    @Override
    public Object execute() {
        switch (kind) {
            case 11: {
                EventScheduler scheduler = (EventScheduler) this.first;
                TransportTarget transportContext = (TransportTarget) this.second;
                EventRecord event = (EventRecord) this.third;
                SqlEventStore eventStore = scheduler.store;
                DeliveryPriority priority = transportContext.priority;
                String transportName = event.transportName;
                String backendName = transportContext.backendName;
                String tag = Logging.tagFor("SQLiteEventStore");
                // Log level 3 is android.util.Log.DEBUG, so the message is built only when debug
                // logging is enabled for the tag.
                if (Log.isLoggable(tag, 3)) {
                    Log.d(tag, "Storing event with priority=" + priority + ", name=" + transportName + " for destination " + backendName);
                }
                // Delegates the insert to a kind 14 instance run inside the store's transaction,
                // then schedules the transport context with arguments 1 and false; scheduling
                // happens even when the insert returned -1 because the store was full.
                long longValue = ((Long) eventStore.inTransaction(new CallbackDispatcher(14, eventStore, event, transportContext))).longValue();
                scheduler.workScheduler.schedule(transportContext, 1, false);
                return null;
            }
            default: {
                UploadTask uploadTask = (UploadTask) this.first;
                ArrayList eventIds = (ArrayList) this.second;
                TransportTarget transportContext = (TransportTarget) this.third;
                SqlEventStore eventStore = (SqlEventStore) uploadTask.eventStore;
                // An empty id list skips the attempt counting but still reaches the request time
                // update below.
                if (eventIds.iterator().hasNext()) {
                    // Increments num_attempts for the listed ids, records drops grouped by
                    // transport name for events that reached 16 attempts, and then deletes those
                    // events, all in one transaction so the counting and the deletion commit or
                    // roll back together.
                    String incrementAttempts = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in ".concat(SqlEventStore.toInClause(eventIds));
                    SQLiteDatabase database = eventStore.getDatabase();
                    database.beginTransaction();
                    try {
                        database.compileStatement(incrementAttempts).execute();
                        Cursor rawQuery = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null);
                        try {
                            while (rawQuery.moveToNext()) {
                                eventStore.recordDroppedEvents(rawQuery.getInt(0), DropReason.MAX_RETRIES_REACHED, rawQuery.getString(1));
                            }
                        } finally {
                            rawQuery.close();
                        }
                        database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                        // Without setTransactionSuccessful, endTransaction rolls back, so an
                        // exception from any statement also undoes the increment.
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                }
                // Runs a RequestTimeUpdate with the current clock time and the transport context
                // in a separate store transaction.
                long now = ((TimeSource) uploadTask.clock).getTime();
                eventStore.inTransaction(new RequestTimeUpdate(now, transportContext));
                return null;
            }
        }
    }

    @Override
    public Object get() {
        AppVersion previousVersion = (AppVersion) this.first;
        AppVersion currentVersion = (AppVersion) this.second;
        AppVersion lastMaxVersion = (AppVersion) this.third;
        return "Upgrade detected: " + previousVersion + " -> " + currentVersion + ", last max version: " + lastMaxVersion;
    }

    @Override
    public void onConsentFormLoadFailure(com.google.android.ump.FormError error) {
        com.applovin.impl.privacy.cmp.a.c((com.applovin.impl.privacy.cmp.a) this.first, (com.applovin.impl.privacy.cmp.a.a_2) this.second, (FormError) this.third, error);
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        com.applovin.impl.privacy.cmp.a.b((com.applovin.impl.privacy.cmp.a) this.first, (Activity) this.second, (com.applovin.impl.privacy.cmp.a.a_2) this.third);
    }

    /**
     * Stores the kind and slots without checks; nothing is validated until a callback casts them.
     */
    public CallbackDispatcher(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void runCallback() {
        switch (kind) {
            case 2: {
                AsyncCallbackAdapter adapter = (AsyncCallbackAdapter) this.first;
                ResponseDetails responseInfo = (ResponseDetails) this.second;
                String newLocationUrl = (String) this.third;
                adapter.callback.onRedirectReceived(adapter.request, responseInfo, newLocationUrl);
                return;
            }
            default: {
                AsyncCallbackAdapter adapter = (AsyncCallbackAdapter) this.first;
                UrlResponseInfo urlResponseInfo = (UrlResponseInfo) this.second;
                ByteBuffer byteBuffer = (ByteBuffer) this.third;
                if (adapter.request.state.compareAndSet(5, 4)) {
                    adapter.callback.onReadCompleted(adapter.request, urlResponseInfo, byteBuffer);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public Object then(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.first;
        AtomicBoolean atomicBoolean = (AtomicBoolean) this.second;
        CancellationTokenSource cancellationTokenSource = (CancellationTokenSource) this.third;
        if (task.isSuccessful()) {
            taskCompletionSource.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            taskCompletionSource.trySetException(task.getException());
        } else if (atomicBoolean.getAndSet(true)) {
            cancellationTokenSource.cancel();
        }
        return Tasks.forResult(null);
    }

    @Override
    public void a(boolean successful, Object firstText, Object secondText) {
        r8_2.b((r8_2) this.first, (AppLovinPostbackListener) this.second, (String) this.third, successful, (String) firstText, (String) secondText);
    }

    @Override
    public void a(n2_2 item, v2_2 result) {
        switch (kind) {
            case 5:
                com.applovin.impl.p_2.a((com.applovin.impl.p_2) this.first, (com.applovin.impl.sdk.l_2) this.second, (com.applovin.impl.n_2) this.third, item, result);
                return;
            default:
                com.applovin.impl.q_2.a((com.applovin.impl.q_2) this.first, (List) this.second, (com.applovin.impl.sdk.l_2) this.third, item, result);
                return;
        }
    }

    @Override
    public Object run() {
        try {
            switch (kind) {
                case 0:
                    PlatformCallbackAdapter readAdapter = (PlatformCallbackAdapter) this.first;
                    android.net.http.UrlResponseInfo readInfo = (android.net.http.UrlResponseInfo) this.second;
                    ByteBuffer byteBuffer = (ByteBuffer) this.third;
                    readAdapter.callback.onReadCompleted(readAdapter.request, WrappedResponseInfo.wrap(readInfo), byteBuffer);
                    return null;
                default:
                    PlatformCallbackAdapter redirectAdapter = (PlatformCallbackAdapter) this.first;
                    android.net.http.UrlResponseInfo redirectInfo = (android.net.http.UrlResponseInfo) this.second;
                    String newLocationUrl = (String) this.third;
                    redirectAdapter.callback.onRedirectReceived(redirectAdapter.request, WrappedResponseInfo.wrap(redirectInfo), newLocationUrl);
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception from the callbacks without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as it is; the declared
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
