// Stand-in: the media cache SDK's store, running its work on the given dispatcher.
package storage

import kotlinx.coroutines.CoroutineDispatcher

class CacheStore(@JvmField val dispatcher: CoroutineDispatcher)
