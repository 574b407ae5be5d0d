/*
 * Serves one function object as two DataStore hooks chosen by kind: on corruption it logs the file
 * name and process id and yields empty preferences; otherwise it returns a single
 * SharedPreferences migration for the same file name.
 */
package app.cache

import android.content.Context
import android.os.Process
import android.util.Log
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.emptyPreferences

/**
 * Callbacks for the [CacheStore] data store: kind 0 handles a corrupted file,
 * any other kind produces the migrations.
 */
class DataStoreCallbacks(
    private val cache: CacheStore,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val exception = p1 as CorruptionException
                Log.w(
                    CacheStore::class.simpleName,
                    "CorruptionException in ${cache.fileName} DataStore running in process ${Process.myPid()}",
                    exception
                )
                // ReplaceFileCorruptionHandler writes these empty preferences over the corrupted
                // file, discarding its values.
                emptyPreferences()
            }
            else -> {
                val context = p1 as Context
                val fileName = cache.fileName
                listOf(SharedPreferencesMigration(context, fileName))
            }
        }
    }
}
