/*
 * Sends crashes saved in earlier runs and installs the crash-saving handler. reportAndInit starts
 * reportPendingCrashes on a background coroutine. When crash tracking is enabled, it also wraps
 * the current default uncaught-exception handler in BidMachineExceptionHandler. The atomic flag
 * limits the wrap to once per process, so repeated calls do not chain the handler onto itself.
 * Each pending file is parsed into key/value pairs, sent as a CrashReport event, and deleted.
 */
package io.bidmachine

import android.content.Context
import android.text.TextUtils
import core.Supplier
import errors.ErrorDetails
import io.bidmachine.protobuf.SdkCrashSignalConfig
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tracking.TrackingObject

internal object CrashTracker {

    private val dispatchers = Supplier.defaultDispatchers
    private val scope = CoroutineScope(Job() + dispatchers.get())
    private val crashTrackerStarted = AtomicBoolean(false)

    @JvmStatic
    fun reportAndInit(context: Context, crashSignalConfig: SdkCrashSignalConfig) {
        val applicationContext = context.applicationContext

        // Pending crashes are sent whether or not crash tracking is currently enabled.
        scope.launch {
            reportPendingCrashes(applicationContext)
        }
        if (crashSignalConfig.crashTrackingEnabled
            && crashTrackerStarted.compareAndSet(false, true)
        ) {
            try {
                Thread.setDefaultUncaughtExceptionHandler(
                    BidMachineExceptionHandler(
                        applicationContext,
                        Thread.getDefaultUncaughtExceptionHandler()
                    )
                )
            } catch (ignored: Throwable) {
            }
        }
    }

    private fun trackCrash(parameters: Map<String, String>) {
        val trackingObject: TrackingObject = BidMachineTrackingObject()
        val type: TrackEventType = TrackEventType.CrashReport
        // A missing or non-numeric time becomes 0; for example, "startMs=abc" gives 0.
        val startMs = parameters["startMs"]?.toLongOrNull() ?: 0L
        val finishMs = parameters["finishMs"]?.toLongOrNull() ?: 0L
        val message = parameters["message"] ?: "Exception"
        val extendedMessage = parameters["extendedMessage"] ?: "Unknown"
        // The nested detail is attached unless the file holds an empty "extendedMessage=" value. A
        // missing key falls back to "Unknown", which is non-empty.
        val err = ErrorDetails(
            104,
            message,
            true,
            if (!TextUtils.isEmpty(extendedMessage)) ErrorDetails(-1, extendedMessage) else null
        )

        trackingObject.trackEvent(
            type,
            startMs,
            finishMs,
            null,
            null,
            err
        )
    }

    fun reportPendingCrashes(applicationContext: Context) {
        applicationContext.crashFiles().forEach { file ->
            if (file.isFile) {
                runCatching { file.readText() }.getOrNull()?.parseCrash()?.run {
                    trackCrash(this)
                    // parseCrash always returns a map, so only a failed read skips this block.
                    // That file stays on disk and is tried again on the next call.
                    file.delete()
                }
            }
        }
    }

}
