// Stand-in: WorkManager's database (the work library is not served here). It holds the two tables
// this code reads, Preference and WorkTag, and the Dependency table, in an in-memory SQLite
// database.
package androidx.work.impl

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.os.CancellationSignal

/**
 * Rows last only as long as this object, unlike WorkManager's file-backed Room database; bound
 * arguments reach SQLite only as text or null.
 */
class WorkDatabase_Impl : androidx.room.RoomDatabase() {
    @JvmField
    val database: SQLiteDatabase = SQLiteDatabase.create(null)

    init {
        database.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))")
        database.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`))")
        database.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`))")
    }

    override fun query(query: androidx.room.RoomSQLiteQuery, signal: CancellationSignal?): Cursor =
        database.rawQueryWithFactory({ _, driver, table, program ->
            query.a.forEachIndexed { index, value ->
                if (value == null) program.bindNull(index + 1) else program.bindString(index + 1, value)
            }
            SQLiteCursor(driver, table, program)
        }, query.sql, null, "", signal)

    fun beginTransaction() {
        database.beginTransaction()
    }

    fun setTransactionSuccessful() {
        database.setTransactionSuccessful()
    }

    fun endTransaction() {
        database.endTransaction()
    }
}
