package app.attestation

import android.content.Context
import androidx.datastore.preferences.core.longPreferencesKey
import app.cache.CacheStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The heartbeats of one app, kept in a preferences file named after its persistence key: for each
 * user agent the set of days it was used, and under COUNT_KEY how many days are stored.
 */
class HeartBeatStore(context: Context, persistenceKey: String) {
    @JvmField
    val dataStore = CacheStore(context, "heartbeats-$persistenceKey")

    /** One result per stored user agent, with the days it was used. */
    fun loadResults(): ArrayList<HeartBeatResult> {
        val preferences = runBlocking { dataStore.dataStore.data.first() }
        val results = ArrayList<HeartBeatResult>()
        for ((key, value) in preferences.asMap()) {
            if (value is Set<*>) {
                results.add(HeartBeatResult(key.name, ArrayList(value)))
            }
        }
        return results
    }

    companion object {
        @JvmField
        val COUNT_KEY = longPreferencesKey("heartbeat-count")

        /** The UTC day of a time, as yyyy-MM-dd. */
        @JvmStatic
        fun dateString(millis: Long): String {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
            format.timeZone = TimeZone.getTimeZone("UTC")
            return format.format(Date(millis))
        }
    }
}
