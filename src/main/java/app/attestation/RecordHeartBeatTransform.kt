/*
 * Casts its argument to MutablePreferences and edits it in place, treating a missing set of days
 * as empty; it returns null.
 */
package app.attestation

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/** Adds the day to the user agent's days, once, and counts it. */
class RecordHeartBeatTransform(
    @Suppress("UNUSED_PARAMETER") store: HeartBeatStore,
    private val date: String,
    @Suppress("UNUSED_PARAMETER") userAgent: String,
    private val key: Preferences.Key<Set<String>>,
) : (Any?) -> Any? {
    override fun invoke(preferences: Any?): Any? {
        val edited = preferences as MutablePreferences
        val dates = edited[key] ?: emptySet()
        // A day already stored is skipped, so COUNT_KEY stays the number of distinct days
        // recorded.
        if (date !in dates) {
            edited[key] = dates + date
            edited[HeartBeatStore.COUNT_KEY] = (edited[HeartBeatStore.COUNT_KEY] ?: 0L) + 1
        }
        return null
    }
}
