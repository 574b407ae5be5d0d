package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import metrics.MetricsWindow;

/** The window of a metrics report: from the last metrics upload until now. */
public final class TimeWindowQuery implements StoreFunction {
    public final long now;

    public TimeWindowQuery(long now) {
        this.now = now;
    }

    @Override
    public Object apply(Object input) {
        try (Cursor cursor = ((SQLiteDatabase) input).rawQuery(
                "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0])) {
            cursor.moveToNext();
            return new MetricsWindow(cursor.getLong(0), now);
        }
    }
}
