/*
 * Reads the first Preferences value from CacheStore's dataStore to check two start-up paths.
 * SharedPreferences of the same name are migrated into the store, and a corrupt store file yields
 * empty preferences instead of an error.
 */
package app.cache

import androidx.datastore.preferences.core.stringPreferencesKey
import org.robolectric.RuntimeEnvironment
import android.content.Context
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CacheStoreTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun sharedPreferencesOfTheSameNameMigrateIntoTheStore() {
        context.getSharedPreferences("heartbeats", 0).edit().putString("agent", "2024-01-01").commit()
        val prefs = runBlocking { CacheStore(context, "heartbeats").dataStore.data.first() }
        assertEquals("2024-01-01", prefs[stringPreferencesKey("agent")])
    }

    @Test
    fun aCorruptFileIsReplacedByEmptyPreferences() {
        // The file sits where preferences DataStore keeps a store named broken, under
        // filesDir/datastore, so the store opens these bytes instead of a fresh file.
        val file = File(context.filesDir, "datastore/broken.preferences_pb")
        file.parentFile!!.mkdirs()
        file.writeBytes(byteArrayOf(0x0a, 0x7f, 0x01))
        val prefs = runBlocking { CacheStore(context, "broken").dataStore.data.first() }
        assertTrue(prefs.asMap().isEmpty())
    }
}
