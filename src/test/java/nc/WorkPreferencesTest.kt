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
        queries.d0(x3.d_2("last_cancel_all_time_ms", 5L))
        queries.d0(x3.d_2("last_cancel_all_time_ms", 7L))
        queries.d0(x3.d_2("reschedule_needed", null))
        assertEquals(7L, queries.a0("last_cancel_all_time_ms"))
        assertNull(queries.a0("reschedule_needed"))
        assertNull(queries.a0("missing"))

        database.database.execSQL("INSERT INTO WorkTag VALUES ('upload', 'w1'), ('sync', 'w1'), ('sync', 'w2')")
        assertEquals(setOf("upload", "sync"), queries.b0("w1").toSet())
        assertEquals(emptyList<String>(), queries.b0(null))
    }
}
