// Stand-in: WorkManager's preference row (d_2: key, long value), its writer (c_2; kind 1 is the
// preference writer) and the DAO marker interfaces (e_2, s_2).
package x3

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

class d_2(@JvmField val a: String, @JvmField val b: Long?)

class c_2(private val database: androidx.work.impl.WorkDatabase_Impl, @JvmField val kind: Int) {
    /** Inserts the preference, replacing one with the same key. */
    fun e(preference: d_2) {
        val values = ContentValues()
        values.put("key", preference.a)
        values.put("long_value", preference.b)
        database.database.insertWithOnConflict("Preference", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }
}

interface e_2

interface s_2
