// Stand-in: the SDK's data store factory and serializer, handing on to androidx DataStore.
package datastore

import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import corruption.CorruptionHandler
import java.io.File
import kotlinx.coroutines.CoroutineScope

interface StoreSerializer<T> : Serializer<T>

object StoreFactory {
    @JvmStatic
    fun <T> create(serializer: StoreSerializer<T>, handler: CorruptionHandler<T>, scope: CoroutineScope, produceFile: () -> File): DataStore<T> =
        DataStoreFactory.create(serializer, ReplaceFileCorruptionHandler(handler.produceNewData), emptyList(), scope, produceFile)
}
