/*
 * Runs one single-argument callback chosen by kind. The values captured in first and second are
 * fixed when the object is built, and the invoke argument supplies the input for each call. The
 * branches range from trimming a label to a width and relocating touch events to building an
 * environment message, failing queued updates and forwarding ad events. Every branch casts first,
 * second or the argument to the types it needs, so a mismatch at construction only fails with
 * ClassCastException when invoke runs.
 */
package ads.view

import ads_mobile_sdk.AdTouchController
import ads_mobile_sdk.EnvironmentInfo
import ads_mobile_sdk.EnvironmentMessage
import ads_mobile_sdk.EnvironmentMessageBuilder
import ads_mobile_sdk.EventRecorder
import ads_mobile_sdk.NonInteractiveWarmer
import ads_mobile_sdk.StatsEntry
import android.graphics.Point
import android.os.Build
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.p_2
import core.ComponentId
import common.LayoutChangeWatcher
import kotlin.Unit as KotlinUnit
import errors.ErrorHandler
import io.bidmachine.AdProcessCallback
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import app.mraid.MraidAdView
import app.ads.ClickInfo
import queue.ClosedMarker
import queue.MessageQueue
import queue.MessageSink
import scope.ScopeHolder
import storage.Store
import store.PendingUpdate

/** Runs one of several single-argument callbacks selected by [kind]. */
class MultiStepCallback(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Builds a kind-3 callback with the state string as first and the environment as second, which
     * matches the casts in that branch.
     */
    constructor(environment: EnvironmentInfo, state: String) : this(3, state, environment)

    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            val width = (o as Number).toInt()
            val domain = second as String
            val path = first as String
            // A zero width gives an empty string. Otherwise, anything shorter than "domain:path"
            // keeps only the path. Example: domain "ab", path "xyz" makes the 6-char "ab:xyz". A
            // width of 6 or more returns it whole; a width of 4 passes min(4, 3) = 3 to take.
            if (width == 0) {
                ""
            } else if (width < path.length + domain.length + 1) {
                // The path is trimmed before take runs, but the count comes from the untrimmed
                // length, so leading spaces shift the cut. take returns the whole trimmed string
                // when the count exceeds it, and the result is trimmed again.
                path.trim().let { trimmed ->
                    trimmed.take(width.coerceAtMost(path.length)).trim()
                }
            } else {
                "$domain:$path"
            }
        }
        1 -> {
            val motionEvent = o as MotionEvent
            // The detector may be null, and the safe call then skips it without stopping the rest
            // of the branch.
            val activeTouchEventListener = (first as AdTouchController).gestureDetector
            activeTouchEventListener?.onTouchEvent(motionEvent)
            val nonInteractiveWarmer = second as NonInteractiveWarmer
            // This runs only when a view is warmed. The event is moved into that view's
            // coordinates, so raw (300, 500) with the view at screen (100, 200) becomes (200,
            // 300).
            nonInteractiveWarmer.view?.let { warmedView ->
                val loc = IntArray(2)
                warmedView.getLocationOnScreen(loc)
                val x = motionEvent.rawX.toInt() - loc[0]
                val y = motionEvent.rawY.toInt() - loc[1]
                val point = Point(x, y)
                // The event is copied so the incoming event keeps its location, and the copy is
                // recycled once dispatch returns.
                val localEvent = MotionEvent.obtain(motionEvent)
                localEvent.setLocation(point.x.toFloat(), point.y.toFloat())
                nonInteractiveWarmer.relay.target().dispatch(localEvent)
                localEvent.recycle()
            }
            // The result is false whether or not a warmed view existed.
            false
        }
        2 -> {
            val builder = o as EnvironmentMessage
            val stats = second as StatsEntry
            // This branch returns whatever EventRecorder.record returns.
            EventRecorder.record(builder, stats.type.name, stats.detail, stats.source)
        }
        3 -> {
            val builder = o as EnvironmentMessage
            val environment = second as EnvironmentInfo
            val state = first as String
            // Edits go to a builder copy of the incoming message, each write is preceded by
            // copyOnWrite on the builder, and build produces the returned message.
            val envPrototype = builder.toBuilder() as EnvironmentMessageBuilder
            val name = environment.name
            envPrototype.copyOnWrite()
            (envPrototype.instance as EnvironmentMessage).setName(name)
            val timestamp = environment.timestamp
            envPrototype.copyOnWrite()
            val withTimestamp = envPrototype.instance as EnvironmentMessage
            // Bit 2 is set together with the timestamp and bit 8 together with the code, while
            // name, model and state are written without a bit-field change here.
            EnvironmentMessage.setBitField(withTimestamp, EnvironmentMessage.getBitField(withTimestamp) or 2)
            EnvironmentMessage.setTimestamp(withTimestamp, timestamp)
            val model = Build.MODEL
            envPrototype.copyOnWrite()
            (envPrototype.instance as EnvironmentMessage).setModel(model)
            val code = environment.code
            envPrototype.copyOnWrite()
            val withCode = envPrototype.instance as EnvironmentMessage
            EnvironmentMessage.setBitField(withCode, EnvironmentMessage.getBitField(withCode) or 8)
            EnvironmentMessage.setCode(withCode, code)
            envPrototype.copyOnWrite()
            (envPrototype.instance as EnvironmentMessage).setState(state)
            envPrototype.build() as EnvironmentMessage
        }
        4 -> {
            val callback = o as AdProcessCallback
            callback.processClicked(first as ComponentId, second as ClickInfo)
            KotlinUnit
        }
        5 -> {
            // The handler runs while holding the Store's monitor, so it cannot interleave with
            // other code synchronized on that same Store.
            synchronized(first as Store) {
                (second as ErrorHandler).handle()
            }
            KotlinUnit
        }
        6 -> {
            val it = o as String
            val kotlinUnit = KotlinUnit
            // The sink receives Unit only when the argument equals the file's name, and the result
            // is Unit either way.
            if (it == (first as File).name) {
                (second as MessageSink).trySend(kotlinUnit)
            }
            kotlinUnit
        }
        7 -> {
            val kotlinUnit = KotlinUnit
            val cause = o as Throwable?
            (first as p_2).invoke(cause)
            val state = (second as ScopeHolder).channel as MessageQueue
            state.close(cause, false)
            // Fail every pending update still queued until the queue is drained or closed
            do {
                var pending: Any? = state.poll()
                // A ClosedMarker counts as empty and ends the loop. With a null cause, each
                // pending update fails with a CancellationException instead.
                if (pending is ClosedMarker) {
                    pending = null
                }
                if (pending != null) {
                    (pending as PendingUpdate).deferred.fail(
                        cause ?: CancellationException("DataStore scope was cancelled before updateData could complete"),
                    )
                }
            } while (pending != null)
            kotlinUnit
        }
        8 -> {
            (first as View).removeOnLayoutChangeListener(second as LayoutChangeWatcher)
            KotlinUnit
        }
        else -> {
            // Every kind outside 0 to 8 lands here, passing the event name and the captured Point
            // to the ad view's listener.
            val name = o as String
            val adView = first as MraidAdView
            adView.listener.onEvent(adView, name, second as Point)
            KotlinUnit
        }
    }
}
