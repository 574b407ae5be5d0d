// Stand-in: Room's database base (Room is not on the class path): queries with bound arguments.
package androidx.room

import android.database.Cursor
import android.os.CancellationSignal

abstract class RoomDatabase {
    /** Work queries here never run inside a coroutine transaction. */
    fun assertNotSuspendingTransaction() {
    }

    abstract fun query(query: RoomSQLiteQuery, signal: CancellationSignal?): Cursor
}
