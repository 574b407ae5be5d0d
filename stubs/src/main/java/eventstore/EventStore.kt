// Stand-in: the event transport's SQLite event store: the backends' next request times
// (transport_contexts) and the events waiting for upload (events).
package eventstore

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import codec.PriorityMapping
import transport.UploadContext

class EventStore(context: Context, name: String?) : SQLiteOpenHelper(context, name, null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun getDatabase(): SQLiteDatabase = writableDatabase

    /** Runs query in one transaction and gives its result. */
    fun inTransaction(query: (SQLiteDatabase) -> Any?): Any? {
        val db = writableDatabase
        db.beginTransaction()
        try {
            return query(db).also { db.setTransactionSuccessful() }
        } finally {
            db.endTransaction()
        }
    }
}

/** Kind 0: whether events wait for upload to context. */
class ContextQuery(private val store: EventStore, private val context: UploadContext, private val kind: Int) : (SQLiteDatabase) -> Any? {
    override fun invoke(db: SQLiteDatabase): Any? {
        val args = arrayOf(context.backendName, PriorityMapping.toInt(context.priority).toString())
        db.rawQuery("SELECT 1 FROM events WHERE backend_name = ? AND priority = ? LIMIT 1", args).use { return it.moveToNext() }
    }
}
