/*
 * AppLifecycleCoroutine is a suspend function over a CoroutineScope, and the integer kind chosen
 * at construction picks which branch runs. The receiver is cast to the type that branch expects,
 * so kind and receiver must be paired correctly or the cast throws ClassCastException. The
 * branches do the following: run a worker and complete its future, hand the continuation to a
 * task, tear down a view container, send delayed background notifications, make a delayed
 * controller call, drain a flow, read cached preferences, or wait on a view. Kind 6 returns a map,
 * and the final branch returns whatever the view wait produces. Every other branch returns Unit.
 */
package app.background

import ads_mobile_sdk.ag2
import ads_mobile_sdk.ao
import ads_mobile_sdk.bh0
import ads_mobile_sdk.g0_2
import ads_mobile_sdk.ih0
import ads_mobile_sdk.ix1
import ads_mobile_sdk.mu0
import ads_mobile_sdk.ti3
import ads_mobile_sdk.v_2
import ads_mobile_sdk.zg2

import android.os.SystemClock
import android.view.View

import androidx.work.CoroutineWorker

import app.cache.CacheStore
import common.ViewWaiter
import lifecycle.BackgroundListener

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch


class AppLifecycleCoroutine(
    val receiver: Any,
    val kind: Int
) : suspend (CoroutineScope) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Any kind outside 0 to 6 falls to the final branch, which casts the receiver to View.
        when (kind) {
            0 -> {
                val worker = receiver as CoroutineWorker
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                val future = worker.future
                // Any failure, including one thrown by doWork, completes the future exceptionally
                try {
                    val result = worker.doWork()
                    future.set(result)
                } catch (e: Throwable) {
                    future.setException(e)
                }
                // The worker's result reaches callers only through the future, so this coroutine's
                // own value is Unit.
                return Unit
            }
            1 -> {
                val task = receiver as ix1
                // The continuation is passed to task. If the task signals suspension, this
                // coroutine waits until it is resumed, and the resumed value is discarded.
                suspendCoroutineUninterceptedOrReturn<Any?> { task.invoke(it) }
                return Unit
            }
            2 -> {
                val ad = receiver as ag2
                val container = ad.i
                // When the container is null, all teardown is skipped, but the launch below still
                // runs.
                if (container != null) {
                    val frame = container.i
                    if (frame != null) {
                        container.removeView(frame)
                        // Clearing the field after removal means a repeated run finds no frame and
                        // skips removeView.
                        container.i = null
                    }
                    // The field is read again rather than reusing container, so the check uses
                    // whatever ad.i holds now.
                    val current = ad.i
                    if (current != null && ad.b_4.a(current, false)) {
                        ad.a(container)
                    }
                    // The container is hidden whether or not a frame was present.
                    container.visibility = View.GONE
                }
                // The detached launch happens only when j yields a non-null ih0.
                val target = ad.j.get() as ih0?
                if (target != null) {
                    // Runs detached from this coroutine's job so it is not cancelled with it
                    CoroutineScope(
                        EmptyCoroutineContext.plus(coroutineContext).minusKey(ti3.b).minusKey(CoroutineExceptionHandler).minusKey(Job)
                    ).launch(block = bh0(target, null, 5) as suspend CoroutineScope.() -> Unit)
                }
                return Unit
            }
            3 -> {
                val tracker = receiver as g0_2
                // The wait comes from tracker.f.a, using the flag key and a 500 ms default. For
                // example, with no override it pauses half a second before the check.
                val delayDuration = tracker.f.a(
                    500.toDuration(DurationUnit.MILLISECONDS),
                    "gads:app_activity_tracker:notify_background_listeners_delay_ms",
                    ao.a_3
                ) as Duration
                delay(delayDuration)
                // The condition is checked under the tracker's lock after the delay. Listeners are
                // notified only if l is still true and c() is false at that moment.
                synchronized(tracker) {
                    if (tracker.l && !tracker.c()) {
                        mu0.b("App is now backgrounded", null)
                        tracker.o = true
                        // One monotonic timestamp (milliseconds since boot, not wall-clock time)
                        // is shared by all listeners in this round.
                        val backgroundedAt = SystemClock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS)
                        for (listener in tracker.h as LinkedHashSet<BackgroundListener>) {
                            val notification = v_2(listener, backgroundedAt, null, 1)
                            // Each listener gets its own launch on tracker.e. Launch does not
                            // wait, so the lock is held only while the notifications are
                            // scheduled.
                            tracker.e.launch(
                                EmptyCoroutineContext,
                                block = s0.c_2(notification, null, 1) as suspend CoroutineScope.() -> Unit
                            )
                        }
                    }
                }
                return Unit
            }
            4 -> {
                val controller = receiver as zg2
                // The controller waits for its configured B0 duration before zg2.a runs.
                delay(controller.a_3.B0)
                zg2.a(controller)
                return Unit
            }
            5 -> {
                (receiver as Flow<*>).collect()
                return Unit
            }
            6 -> {
                val store = receiver as CacheStore
                val preferences = store.dataStore.data.firstOrNull()
                // Only the first Preferences snapshot is read. If the flow completes without
                // emitting, an empty map is returned.
                return preferences?.asMap() ?: emptyMap<Any?, Any?>()
            }
            else -> {
                val view = receiver as View
                // The returned value is whatever ViewWaiter.await returns directly or later
                // resumes the continuation with.
                return suspendCoroutineUninterceptedOrReturn<Any?> { ViewWaiter.await(view, it) }
            }
        }
    }
}
