// Stand-in: WorkManager's task executor interface and its main-thread executor.
package taskexec

import android.os.Handler
import java.util.concurrent.Executor

/** Runs work off the main thread, in order. */
interface WorkExecutor {
    fun post(command: Runnable)
}

/** Posts commands to the owner's main-thread handler, its primary. */
class MainThreadExecutor(private val owner: app.ads.adapter.AdBridge) : Executor {
    override fun execute(command: Runnable) {
        (owner.primary as Handler).post(command)
    }
}
