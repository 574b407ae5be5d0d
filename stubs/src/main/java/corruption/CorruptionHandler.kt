// Stand-in: the SDK's data store corruption handler: the data that replaces a corrupt file.
package corruption

import androidx.datastore.core.CorruptionException

class CorruptionHandler<T>(@JvmField val produceNewData: (CorruptionException) -> T)
