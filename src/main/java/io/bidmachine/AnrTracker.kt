/*
 * Reports ANRs from earlier sessions. On init it reads the stored start time of the previous
 * session, saves the current time for the next session, and then asks the system for process exit
 * records on a background coroutine. Only ANR exits newer than the stored time are sent, oldest
 * first, each as an AnrReport tracking event. Turning tracking off resets the stored time to 0, so
 * the next enabled start reports nothing.
 */
package io.bidmachine

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build
import core.Supplier
import errors.ErrorDetails
import io.bidmachine.protobuf.SdkCrashSignalConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import prefs.PrefUtils
import storage.StorageProvider
import tracking.TrackingObject

internal object AnrTracker {

    private val dispatchers: Supplier = Supplier.defaultDispatchers
    private val scope: CoroutineScope = CoroutineScope(Job() + dispatchers.get())

    @JvmStatic
    fun initAndReport(context: Context, crashSignalConfig: SdkCrashSignalConfig) {
        val applicationContext = context.applicationContext
        if (crashSignalConfig.anrTrackingEnabled) {
            // Read before overwrite: the previous start time must be captured before the current
            // one replaces it, or the filter would only accept exits after this moment.
            val lastSessionStartTime = PrefUtils.getLong(StorageProvider.getPreferences(applicationContext), "anr_tracker_start_time", 0L)
            val currentTimeMillis = System.currentTimeMillis()
            PrefUtils.putLong(StorageProvider.getPreferences(applicationContext), "anr_tracker_start_time", currentTimeMillis)
            reportHistoricalAnrs(applicationContext, lastSessionStartTime)
        } else {
            PrefUtils.putLong(StorageProvider.getPreferences(applicationContext), "anr_tracker_start_time", 0L)
        }
    }

    private fun trackAnr(message: String?, startMs: Long, finishMs: Long) {
        val trackingObject: TrackingObject = BidMachineTrackingObject()
        val type: TrackEventType = TrackEventType.AnrReport
        // A null exit description falls back to "ANR".
        val err = ErrorDetails(104, message ?: "ANR", true, null)

        trackingObject.trackEvent(
            type,
            startMs,
            finishMs,
            null,
            null,
            err
        )
    }


    fun reportHistoricalAnrs(applicationContext: Context, lastSessionStartTime: Long) {
        // getHistoricalProcessExitReasons needs API 30 (R). A stored time of 0 or less means there
        // was no earlier enabled session, so nothing is reported.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || lastSessionStartTime <= 0) return
        val am = runCatching { applicationContext.getSystemService(Context.ACTIVITY_SERVICE) }.getOrNull() as? ActivityManager ?: return
        scope.launch {
            // A pid of 0 and a max of 0 ask for every record the system keeps for this package.
            // Start and finish both use the single exit timestamp.
            am.getHistoricalProcessExitReasons(applicationContext.packageName, 0, 0)
                .filter { it.reason == ApplicationExitInfo.REASON_ANR && it.timestamp > lastSessionStartTime }
                .sortedWith(TimestampComparator())
                .forEach { trackAnr(it.description, it.timestamp, it.timestamp) }
        }
    }

}
