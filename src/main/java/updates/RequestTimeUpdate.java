/*
 * Upserts a transport context's next allowed request time in SQLite: apply receives the database,
 * looks the context's row up, and either updates its next_request_ms or inserts a new row with
 * backend name, priority code and optional Base64 extras. It always returns null.
 */
package updates;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import persistence.SqlEventStore;
import persistence.StoreFunction;
import priority.PriorityCodes;
import runtime.TransportTarget;

/** Records when the transport context may next send a request, adding the context if it is new. */
public final class RequestTimeUpdate implements StoreFunction {
    public final long timeMs;
    public final TransportTarget context;

    public RequestTimeUpdate(long timeMs, TransportTarget context) {
        this.timeMs = timeMs;
        this.context = context;
    }

    @Override
    public Object apply(Object input) {
        SQLiteDatabase db = (SQLiteDatabase) input;
        ContentValues values = new ContentValues();
        values.put("next_request_ms", timeMs);
        // A null id means no row exists yet; the insert branch then writes the identifying columns
        // along with the time.
        Long id = SqlEventStore.getTransportContextId(db, context);
        if (id != null) {
            db.update("transport_contexts", values, "_id = ?", new String[]{String.valueOf(id)});
        } else {
            values.put("backend_name", context.backendName);
            values.put("priority", PriorityCodes.toInt(context.priority));
            if (context.extras != null) {
                // Flag 0 is Base64.DEFAULT, which wraps long output with line breaks.
                values.put("extras", Base64.encodeToString(context.extras, 0));
            }
            db.insert("transport_contexts", null, values);
        }
        return null;
    }
}
