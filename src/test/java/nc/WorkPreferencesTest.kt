/*
 * Checks preference storage and tag lookup in l_2 over a WorkDatabase_Impl. A second insert under
 * the same key keeps the later value, and a null value or an absent key reads back as null. Tags
 * come from rows inserted straight into WorkTag with SQL.
 */
package nc

import androidx.work.impl.WorkDatabase_Impl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WorkPreferencesTest {
    @Test
    fun storesPreferencesAndReadsTags() {
        val database = WorkDatabase_Impl()
        val queries = l_2(database, 0)
        queries.insertPreference(x3.d_2("last_cancel_all_time_ms", 5L))
        // The second insert replaces the first, so 7 is read back, not 5.
        queries.insertPreference(x3.d_2("last_cancel_all_time_ms", 7L))
        queries.insertPreference(x3.d_2("reschedule_needed", null))
        assertEquals(7L, queries.getLongValue("last_cancel_all_time_ms"))
        assertNull(queries.getLongValue("reschedule_needed"))
        assertNull(queries.getLongValue("missing"))

        database.database.execSQL("INSERT INTO WorkTag VALUES ('upload', 'w1'), ('sync', 'w1'), ('sync', 'w2')")
        assertEquals(setOf("upload", "sync"), queries.getTagsForWorkSpecId("w1").toSet())
        // A null id matches no rows and gives an empty list rather than an error.
        assertEquals(emptyList<String>(), queries.getTagsForWorkSpecId(null))
    }
}
