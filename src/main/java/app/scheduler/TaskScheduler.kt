package app.scheduler

import app.engagement.NetworkWindowCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs tasks after a delay in [scope]. A task is pending from [post] until it has run, failed, been
 * skipped or been cancelled; then it is removed.
 */
class TaskScheduler(private val scope: CoroutineScope) {
    private val pending = HashSet<Runnable>()

    fun post(runnable: Runnable, delayMs: Long) {
        synchronized(pending) { pending.add(runnable) }
        scope.launch { NetworkWindowCoroutine(delayMs, runnable, this@TaskScheduler).execute(this) }
    }

    fun isPending(runnable: Runnable): Boolean = synchronized(pending) { runnable in pending }

    fun remove(runnable: Runnable) {
        synchronized(pending) { pending.remove(runnable) }
    }
}
