package app.tasks

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * A task that suspends: run in a coroutine it goes through [runSuspending], run as a plain
 * Runnable it blocks. Once [cancelled] is set a scheduler skips it.
 */
class SuspendRunnable(private val block: suspend () -> Unit) : Runnable {
    @JvmField
    val cancelled = AtomicBoolean(false)

    suspend fun runSuspending(context: CoroutineContext) = withContext(context) { block() }

    override fun run() = runBlocking { block() }
}
