/*
 * HeartBeatController records one heartbeat per user agent per day into a HeartBeatStore.
 * flushAsync returns the stored heartbeats as a header: JSON with version "2" and a heartbeats
 * array of agent and dates entries, gzipped and encoded as URL-safe Base64 without padding or
 * wrapping. Passing Runnable::run as the executor runs background work inline, so each Task is
 * complete when the call returns.
 */
package app.attestation

import android.os.UserManager
import android.util.Base64
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.google.android.gms.tasks.Task
import com.google.firebase.inject.Provider
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar
import java.util.zip.GZIPInputStream
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import platform.UserAgentSource

@RunWith(RobolectricTestRunner::class)
class HeartBeatControllerTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The registered library version is joined after the app agent, which gives the agent key
     * "app/1 fire-core/20".
     */
    private val registrar = GlobalLibraryVersionRegistrar().apply { registerVersion("fire-core", "20") }
    private val controller = HeartBeatController(
        context, "app", setOf(object : HeartBeatListener {}),
        Provider { UserAgentSource("app/1", registrar) }, Runnable::run,
    )

    /**
     * Reverses the header encoding step by step, checks the version and maps each agent to its
     * list of dates.
     */
    private fun heartbeats(task: Task<*>): Map<String, List<Any?>> {
        val bytes = Base64.decode(task.result as String, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        val json = JSONObject(GZIPInputStream(bytes.inputStream()).readBytes().decodeToString())
        assertEquals("2", json.getString("version"))
        val array = json.getJSONArray("heartbeats")
        return (0 until array.length()).associate { index ->
            val entry = array.getJSONObject(index)
            val dates = entry.getJSONArray("dates")
            entry.getString("agent") to (0 until dates.length()).map { dates.get(it) }
        }
    }

    @Test
    fun heartbeatIsRecordedOncePerAgentAndDayAndFlushedToTodayAlone() {
        // An older day under a second agent is written straight into the datastore. The next two
        // records fall on the same day, so the second adds nothing.
        val today = HeartBeatStore.dateString(System.currentTimeMillis())
        val store = controller.lazyStore.get() as HeartBeatStore
        val old = RecordHeartBeatTransform(store, "2020-01-01", "old/1", stringSetPreferencesKey("old/1"))
        runBlocking { store.dataStore.dataStore.edit { old(it) } }
        controller.flushIfPending()
        controller.flushIfPending()

        // The first flush returns both agents. After it, only today's entry for the current agent
        // is left for the second flush.
        assertEquals(mapOf("app/1 fire-core/20" to listOf(today), "old/1" to listOf("2020-01-01")), heartbeats(controller.flushAsync()))
        assertEquals(mapOf("app/1 fire-core/20" to listOf(today)), heartbeats(controller.flushAsync()))
    }

    @Test
    fun lockedUserGetsAnEmptyHeader() {
        // A locked user gets an empty header string instead of an encoded one.
        shadowOf(context.getSystemService(UserManager::class.java)).setUserUnlocked(false)
        assertEquals("", controller.flushAsync().result)
    }

    @Test
    fun nothingIsRecordedWithoutAListener() {
        // With no HeartBeatListener registered, flushIfPending records nothing. The header still
        // decodes, to an empty heartbeats array.
        val unheard = HeartBeatController(context, "unheard", emptySet<HeartBeatListener>(), Provider { UserAgentSource("app/1", registrar) }, Runnable::run)
        unheard.flushIfPending()
        assertEquals(emptyMap<String, List<Any?>>(), heartbeats(unheard.flushAsync()))
    }
}
