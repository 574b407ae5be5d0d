/*
 * Keeps events waiting for upload in SQLite. onCreate builds tables whose foreign keys cascade
 * deletes from transport contexts to events, and from events to their payload chunks and metadata,
 * and seeds the metrics-upload time that a report window starts from. inTransaction runs a
 * StoreFunction such as TimeWindowQuery inside one transaction, while recordDroppedEvents adds to
 * counters kept per log source and per DropReason ordinal. The static helpers find a context's row
 * by backend, priority code and Base64 extras, and turn stored events into an SQL id list.
 */
package persistence;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import com.google.firebase.inject.Provider;

import metrics.DropReason;
import priority.PriorityCodes;
import runtime.TransportTarget;
import time.TimeSource;
import transport.PayloadEncoding;

/**
 * The SQLite store of events waiting for upload: transport contexts, events with their payload
 * chunks and metadata, dropped-event counts and the last metrics upload time.
 */
public class SqlEventStore extends SQLiteOpenHelper {
    public static final PayloadEncoding DEFAULT_ENCODING = new PayloadEncoding("proto");

    public final StoreConfig config;
    public final TimeSource clock;
    public final Provider<String> namespaceProvider;

    public SqlEventStore(Context context, String name, StoreConfig config, TimeSource clock,
                         Provider<String> namespaceProvider) {
        // Schema version 1 with no cursor factory; onUpgrade does nothing, so a schema change that
        // needs existing rows moved has to be added there.
        super(context, name, null, 1);
        this.config = config;
        this.clock = clock;
        this.namespaceProvider = namespaceProvider;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        // SQLite leaves foreign keys off by default, so without this the ON DELETE CASCADE clauses
        // below would not remove an event's chunks and metadata, nor a context's events.
        db.setForeignKeyConstraintsEnabled(true);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                + " priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL, extras TEXT)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL,"
                + " transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL,"
                + " payload_encoding TEXT, payload BLOB NOT NULL, code INTEGER, num_attempts INTEGER NOT NULL,"
                + " inline BOOLEAN NOT NULL DEFAULT 1, product_id INTEGER, pseudonymous_id TEXT,"
                + " experiment_ids_clear_blob BLOB, experiment_ids_encrypted_blob BLOB,"
                + " experiment_ids_encrypted_list_blob BLOB, pseudonymous_id_update_receiver_class_name TEXT,"
                + " FOREIGN KEY (context_id) REFERENCES transport_contexts(_id) ON DELETE CASCADE)");
        // A payload is split over several rows; the primary key (sequence_num, event_id) lets an
        // event have many chunks, each with a unique sequence number.
        db.execSQL("CREATE TABLE event_payloads (sequence_num INTEGER NOT NULL, event_id INTEGER NOT NULL,"
                + " bytes BLOB NOT NULL, PRIMARY KEY (sequence_num, event_id),"
                + " FOREIGN KEY (event_id) REFERENCES events(_id) ON DELETE CASCADE)");
        db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL,"
                + " name TEXT NOT NULL, value TEXT NOT NULL,"
                + " FOREIGN KEY (event_id) REFERENCES events(_id) ON DELETE CASCADE)");
        // The primary key on (log_source, reason) is the conflict target that recordDroppedEvents
        // relies on to turn a second insert into an addition.
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL,"
                + " events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))");
        // Seeded with one row holding the current time, so TimeWindowQuery always finds a start
        // for its window, even before any metrics upload.
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER PRIMARY KEY)");
        ContentValues state = new ContentValues();
        state.put("last_metrics_upload_ms", clock.getTime());
        db.insert("global_log_event_state", null, state);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    /** Runs function on the database in one transaction and gives its result. */
    public Object inTransaction(StoreFunction function) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            // If function throws, setTransactionSuccessful is skipped and endTransaction rolls
            // back every change it made.
            Object result = function.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** Adds count to the events of logSource dropped for reason. */
    public void recordDroppedEvents(long count, DropReason reason, String logSource) {
        // An upsert: recording 3 drops and then 2 for the same source and reason leaves one row
        // with 5, while a new pair inserts a fresh row.
        getDatabase().execSQL("INSERT INTO log_event_dropped VALUES (?, ?, ?) ON CONFLICT (log_source, reason)"
                        + " DO UPDATE SET events_dropped_count = events_dropped_count + excluded.events_dropped_count",
                new Object[]{logSource, reason.ordinal(), count});
    }

    /** The row id of the transport context, or null when it isn't stored yet. */
    public static Long getTransportContextId(SQLiteDatabase db, TransportTarget context) {
        // Null extras become the empty string, and ifnull(extras, '') maps a NULL column to the
        // same value, so a context without extras matches a row stored without extras.
        String extras = context.extras == null ? "" : Base64.encodeToString(context.extras, Base64.DEFAULT);
        try (Cursor cursor = db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ?"
                        + " AND priority = ? AND ifnull(extras, '') = ?",
                new String[]{context.backendName, String.valueOf(PriorityCodes.toInt(context.priority)), extras})) {
            // Only the first matching row is read; null means the context has no row yet.
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        }
    }

    /** The stored events' row ids as an SQL list, such as "(1,2,3)". */
    public static String toInClause(Iterable<?> events) {
        StringBuilder clause = new StringBuilder("(");
        for (Object event : events) {
            // The opening parenthesis makes the length 1, so no comma comes before the first id:
            // ids 4 and 7 give "(4,7)" and no events give "()"; each element must be a StoredEvent
            // or the cast throws.
            clause.append(clause.length() > 1 ? "," : "").append(((StoredEvent) event).id);
        }
        return clause.append(')').toString();
    }
}
