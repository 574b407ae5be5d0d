// Stand-in: Firebase Sessions' remote settings under their short names: the fetched values (i_2),
// and the fetcher (d_2) whose store e keeps the last values written; g is the default cache
// duration in seconds.
package l9

import kotlin.coroutines.Continuation

data class i_2(
    val sessionsEnabled: Boolean?,
    val samplingRate: Double?,
    val sessionTimeoutSeconds: Int?,
    val cacheDuration: Int?,
    val fetchedAt: Long?,
)

class d_2 {
    @JvmField val e = Store()

    class Store {
        @JvmField var values: i_2? = null

        fun c(updated: i_2, continuation: Continuation<Any?>): Any? {
            values = updated
            return Unit
        }
    }

    companion object {
        @JvmField val g = 86400
    }
}

/** The session settings a corrupt store is replaced by: b has no values set. */
object j_2 {
    @JvmField val b = i_2(null, null, null, null, null)
}
