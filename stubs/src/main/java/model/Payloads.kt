// Stand-in: the ads SDK's payload and dispatcher holders.
package model

import kotlinx.coroutines.CoroutineDispatcher

class DispatcherHolder(@JvmField val dispatcher: CoroutineDispatcher)

class EncodedPayload(@JvmField val encoded: String?)

class DecodedPayload(@JvmField val bytes: ByteArray)
