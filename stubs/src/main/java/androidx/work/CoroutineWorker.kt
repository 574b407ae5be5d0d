// Stand-in: WorkManager's coroutine worker (work-runtime is not served): doWork is the work, and
// future holds its result for the work manager.
package androidx.work

import com.google.common.util.concurrent.SettableFuture

abstract class CoroutineWorker {
    @JvmField
    val future: SettableFuture<Any?> = SettableFuture.create()

    abstract suspend fun doWork(): Any?
}
