/*
 * Opens a Preferences DataStore for fileName through a Context delegate, with DataStoreCallbacks
 * kind 0 replacing a corrupted file and kind 1 supplying migrations; its IO scope uses a
 * SupervisorJob so one failed child does not cancel the rest.
 */
package app.cache

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * a handle to get the current values stored in the datastore
 */
class CacheStore(context: Context, val fileName: String) {
    val editing: ThreadLocal<Any?> = ThreadLocal()

    /**
     * The casts only retype the (Any?) -> Any? callback, since function types are erased at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    private val Context.dataStore by preferencesDataStore(
        name = fileName,
        corruptionHandler = ReplaceFileCorruptionHandler(
            DataStoreCallbacks(this, 0) as (CorruptionException) -> Preferences
        ),
        produceMigrations = DataStoreCallbacks(this, 1) as (Context) -> List<DataMigration<Preferences>>,
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    )

    val dataStore: DataStore<Preferences> = context.dataStore
}
