/*
 * Detects whether a click on a view produced visible change by capturing bitmaps of the view after
 * the click, comparing frames, and reporting an engaged-click event when the difference clears
 * thresholds. onClick runs the capture-and-compare path and passes a qualifying result to
 * reportClick, which forwards it to the configured tracking object. scheduleSemanticReport
 * launches coroutines on the tracker's scope and keeps their jobs in a list. The mutable scale and
 * click fields are read by onClick when it runs.
 */
package app.engagement

import android.os.SystemClock
import android.view.View
import app.ads.StringUtils
import app.ads.adapter.BitmapProcessor
import app.engagement.model.ClickInfo
import app.engagement.model.ClickThresholds
import app.engagement.model.EngagedClickConfig
import app.engagement.model.EngagedClickEvent
import app.engagement.model.SemanticType
import com.google.crypto.tink.shaded.protobuf.n1_2
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class EngagedClickTracker(private val config: EngagedClickConfig) {
    companion object {
        val SEMANTIC_TYPES = listOf(
            SemanticType.PLAYABLE,
            SemanticType.LIKELY_PLAYABLE,
            SemanticType.INTERACTIVE_HTML
        )
    }

    internal val imageHelper = BitmapProcessor(config)
    internal var ambientJob: Job? = null
    internal var baseScale: Double = 0.0
    internal var limitScale: Double = 0.0
    internal val delayMs: Long
    private val jobs = ArrayList<Job>()
    /**
     * SupervisorJob keeps one failing child from cancelling its siblings, and Main.immediate runs
     * launched work at once when already on the main thread.
     */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    internal var clickInfo: ClickInfo = config.clickInfo
    internal var viewRef: WeakReference<View>? = null
    private val started = AtomicBoolean(false)
    internal val cancelled = AtomicBoolean(false)
    private var reported = false
    private var semanticSink: Job? = null

    init {
        // A zero or negative configured delay falls back to 2500 ms.
        delayMs = if (config.delayMs > 0) config.delayMs else 2500L
    }

    suspend fun onClick(view: View, thresholds: ClickThresholds, startTime: Long) {
        var scale = baseScale
        val limit = limitScale
        // A single quick comparison is enough when the scaled ratio already exceeds 1.
        val observed = baseScale * thresholds.ratio > 1.0
        delay(100L.milliseconds)

        // If the first capture fails, nothing is compared or reported.
        val bitmap = imageHelper.captureBitmap(view) ?: return
        val diff: Double
        if (!observed) {
            // Sample the view a few times and keep the largest frame-to-frame difference.
            var postScale = 0.0
            var previous = bitmap
            // Takes three samples 250 ms apart and skips a failed capture, so the next frame is
            // compared against the last good one. For example, diffs 0.1, 0.3 and 0.2 give 0.3. If
            // every capture fails, diff stays 0.0.
            for (cycle in 0 until 3) {
                delay(250L.milliseconds)
                val next = imageHelper.captureBitmap(view) ?: continue
                val computed = imageHelper.computeDiff(previous, next)
                n1_2.a("EngagedClick", "postClick phase computed diff=$computed", false)
                if (computed > postScale) {
                    postScale = computed
                }
                previous = next
            }
            diff = postScale
        } else {
            delay(50L.milliseconds)
            val next = imageHelper.captureBitmap(view) ?: return
            diff = imageHelper.computeDiff(bitmap, next)
            // The quick path judges the diff against limitScale instead of baseScale.
            scale = limit
        }

        n1_2.a("EngagedClick", "postClick Phase finished. diff=$diff", false)
        // Both bounds must hold. With minDiff 0.05, scale 0.2 and ratio 2, the diff must reach
        // 0.4.
        if (diff >= thresholds.minDiff && diff >= scale * thresholds.ratio) {
            n1_2.a("EngagedClick", "EngagedClick reported", false)
            reported = true
            reportClick(EngagedClickEvent(3, clickInfo.source, clickInfo.details, diff, scale, SystemClock.elapsedRealtime() - startTime))
        }
    }

    fun scheduleSemanticReport(window: Int) {
        // A zero window throws before anything is logged or launched.
        if (window == 0) throw NullPointerException()
        n1_2.a("EngagedClick", "scheduleSemanticReport: ${StringUtils.toActionName(window)}", false)
        val now = SystemClock.elapsedRealtime()
        // Finished jobs are pruned first, so the list holds only jobs that may still be running.
        jobs.removeAll { job -> job.isCompleted }
        // The time is read before launch, so the coroutine gets the moment of scheduling.
        val job = scope.launch { EndInteractionWindowCoroutine(this@EngagedClickTracker, window, now).execute() }
        jobs.add(job)
    }

    fun reportClick(event: EngagedClickEvent) {
        n1_2.a("EngagedClick", "reportEngagedClick: $event", false)
        val trackingObject = config.trackingObject
        // Without a tracking object, the event is only logged.
        if (trackingObject != null) {
            trackingObject.reportEngagedClick(event)
        }
    }
}
