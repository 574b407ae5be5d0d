// Stand-in: androidx DataStore's queued update and the deferred result its caller waits on.
package store

import kotlinx.coroutines.CompletableDeferred

class PendingUpdate {
    @JvmField
    val deferred = PendingResult()
}

class PendingResult {
    val result = CompletableDeferred<Any?>()

    fun fail(cause: Throwable): Boolean = result.completeExceptionally(cause)
}
