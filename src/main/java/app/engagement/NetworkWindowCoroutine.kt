/*
 * Packs several delayed jobs into one class: each secondary constructor fixes a tag and stores its
 * arguments in obj, obj2 and obj3, which execute casts back by tag. Tag 0 forwards a click, tags 1
 * and 3 wait a Duration before touching a target under its mutex, tag 2 calls its source, and
 * other tags run a Runnable.
 */
package app.engagement

import ads_mobile_sdk.dr
import ads_mobile_sdk.lu2
import ads_mobile_sdk.q22
import android.net.Network
import android.net.NetworkCapabilities
import android.webkit.WebView
import app.engagement.model.ClickThresholds
import app.scheduler.TaskScheduler
import app.tasks.SuspendRunnable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock
import kotlin.time.Duration

/**
 * Runs one of several delayed jobs, selected by [tag].
 */
internal class NetworkWindowCoroutine(
    private val tag: Int,
    private val delay: Long,
    private val obj: Any?,
    private val obj2: Any?,
    private val obj3: Any?
) {

    /**
     * For tag 0, the delay is passed to onClick and not awaited here.
     */
    constructor(
        tracker: EngagedClickTracker,
        webView: WebView,
        thresholds: ClickThresholds,
        delay: Long
    ) : this(0, delay, tracker, webView, thresholds)

    /**
     * Tag 4 reaches the else case, so any tag outside 0 to 3 must carry a Runnable and a
     * TaskScheduler or the casts throw.
     */
    constructor(
        delay: Long,
        runnable: Runnable,
        scheduler: TaskScheduler
    ) : this(4, delay, null, runnable, scheduler)

    // tag 1 takes a dr target, tag 3 an lu2 target
    constructor(
        duration: Duration,
        target: Any?,
        tag: Int
    ) : this(tag, 0L, null, duration, target)

    /**
     * Tag 2 hands its delay to the source call instead of waiting here.
     */
    constructor(
        source: q22,
        delay: Long,
        network: Network,
        networkCaps: NetworkCapabilities
    ) : this(2, delay, source, network, networkCaps)

    suspend fun execute(scope: CoroutineScope) {
        when (tag) {
            0 -> (obj as EngagedClickTracker).onClick(
                obj2 as WebView,
                obj3 as ClickThresholds,
                delay
            )

            1 -> {
                delay(obj2 as Duration)
                val target = obj3 as dr
                // withLock releases the mutex even if the block throws.
                target.h.withLock {
                    target.j = target.b()
                    target.k = null
                }
            }

            2 -> (obj as q22).a(
                delay,
                obj2 as Network,
                obj3 as NetworkCapabilities,
                false
            )

            3 -> {
                delay(obj2 as Duration)
                val target = obj3 as lu2
                // Only the read of h is locked; c0 runs after the mutex is released.
                target.e.withLock { target.h }.c0()
            }

            else -> {
                val runnable = obj2 as Runnable
                val scheduler = obj3 as TaskScheduler
                // The finally removes the runnable even if the delay is cancelled or the task
                // throws.
                try {
                    if (delay > 0L) {
                        delay(delay)
                    }
                    try {
                        if (runnable is SuspendRunnable) {
                            // A cancelled SuspendRunnable is skipped but is still removed from the
                            // scheduler.
                            if (!runnable.cancelled.get()) {
                                runnable.runSuspending(scope.coroutineContext)
                            }
                        } else {
                            runnable.run()
                        }
                    } catch (e: Throwable) {
                        // failures of the task itself are ignored
                    }
                } finally {
                    try {
                        scheduler.remove(runnable)
                    } catch (e: Throwable) {
                    }
                }
            }
        }
    }
}
