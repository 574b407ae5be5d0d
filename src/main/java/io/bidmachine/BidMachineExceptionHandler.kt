/*
 * Uncaught-exception handler that first writes the crash to a file. It then passes the throwable
 * to the handler it replaced, or ends the process with status 1 when there was none.
 */
package io.bidmachine

import android.content.Context
import kotlin.system.exitProcess

internal class BidMachineExceptionHandler(
    private val applicationContext: Context, private val baseUncaughtExceptionHandler: Thread.UncaughtExceptionHandler?,
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        // A failure while saving is swallowed so that the chained handler still runs.
        try {
            throwable.saveCrashToFile(applicationContext)
        } catch (ignored: Throwable) {
        }
        if (baseUncaughtExceptionHandler != null) {
            baseUncaughtExceptionHandler.uncaughtException(thread, throwable)
            return
        }
        exitProcess(1)
    }
}
