package app.engagement

import android.webkit.WebView
import app.ads.task.BaseShotCoroutine
import com.google.crypto.tink.shaded.protobuf.n1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

/**
 * Ambient phase: waits [delayMs], takes a base shot of the web view, then takes up to six
 * further shots 250 ms apart, each compared with the previous one. A diff of at least 0.9
 * restarts the phase once; otherwise the highest diff is kept in the tracker's baseScale.
 */
internal class AmbientPhaseCoroutine(
    private val delayMs: Long,
    private val session: EngagedClickTracker,
    private val webView: WebView,
) {
    /**
     * If the first capture is null, the phase ends before taking any shot.
     */
    suspend fun execute(coroutineScope: CoroutineScope) {
        delay(delayMs.milliseconds)
        val baseShot = session.imageHelper.captureBitmap(webView)
            ?: return

        n1_2.a("EngagedClick", "ambient phase base Shot", false)

        // The base-shot job runs alongside this loop, which does not wait for it.
        coroutineScope.launch {
            BaseShotCoroutine(
                session,
                webView,
                baseShot
            ).execute(this)
        }
        var currentBase = baseShot
        // A null capture skips that round and keeps currentBase, so the next shot is compared with
        // an older frame.
        repeat(6) {
            delay(250L.milliseconds)
            val shot = session.imageHelper.captureBitmap(webView)
                ?: return@repeat
            val diff = session.imageHelper.computeDiff(currentBase, shot)
            n1_2.a(
                "EngagedClick",
                "ambient phase computed diff=$diff",
                false
            )

            // Of all callers that see a diff of 0.9 or more, only the one that wins compareAndSet
            // restarts. The others fall through to the baseScale update.
            if (diff >= 0.9 && session.cancelled.compareAndSet(
                    false,
                    true
                )
            ) {
                n1_2.a(
                    "EngagedClick",
                    "ambient phase RESTARTED",
                    false
                )
                // If the view is gone, the phase stops with cancelled still set and no restart.
                val view = session.viewRef?.get() as? WebView
                    ?: return

                session.ambientJob?.cancel(null)
                session.ambientJob = null
                session.baseScale = 0.0
                session.limitScale = 0.0
                // The restart waits only 50 ms and runs in the tracker's scope, replacing the
                // cancelled ambientJob.
                session.ambientJob =
                    session.scope.launch {
                        AmbientPhaseCoroutine(
                            50L,
                            session,
                            view
                        ).execute(this)
                    }
                return
            }
            if (session.baseScale < diff){
                session.baseScale = diff
            }
            // Each shot is compared with the one before it. For example, diffs of 0.2, 0.5 and 0.3
            // leave baseScale at 0.5 if it started lower.
            currentBase = shot
        }
    }
}
