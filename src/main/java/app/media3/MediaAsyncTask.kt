/*
 * MediaAsyncTask is a one-argument suspend function, and an integer kind chosen at construction
 * selects one of twelve branches. Kinds 0 to 2 take their input from the invocation argument, and
 * the rest use the input stored by the constructor. The branches release a media player, run a
 * blocking task tied to the coroutine context, compare preference keys, route a URI to its
 * handlers, forward errors or values to callback objects, or decode a bitmap from a file. Kind 2
 * returns a Boolean, the final branch returns a bitmap or null, and every other branch returns
 * Unit.
 */
package app.media3

import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.net.Uri

import androidx.datastore.preferences.core.Preferences

import ads.callbacks.FetchCallback
import core.AdError2
import callbacks.ValueCallbacks
import app.util2.Result
import handlers.UriCallbacks
import results.ResultCallback
import app.media.bitmap.Wrapper
import uris.UriRequest
import uris.UriRequestHandler

import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import oi.e2_2
import oi.g0_2

import app.collections.FileChecks

class MediaAsyncTask(
    private val input: Any?,
    private val receiver: Any?,
    private val kind: Int
) : suspend (Any?) -> Any? {

    /**
     * This stores a null input, which suits kinds 0 to 2 and the kinds that accept null, such as 5
     * (calls onEmpty) and the decode branch (returns null).
     */
    constructor(receiver: Any?, kind: Int) : this(null, receiver, kind)

    /**
     * The continuation is accepted but not stored.
     */
    constructor(input: Any?, receiver: Any?, completion: Continuation<*>?, kind: Int) : this(input, receiver, kind)

    /** This form takes the receiver first. */
    constructor(receiver: Any?, input: Any?, completion: Continuation<*>?, kind: Int, flag: Boolean) : this(input, receiver, kind)

    override suspend fun invoke(param: Any?): Any? {
        // The first three kinds take their input when invoked, the others when constructed
        val input = if (kind <= 2) param else this.input
        when (kind) {
            0 -> {
                val player = receiver as MediaPlayer
                // Reset and release are guarded separately, so a failing reset still lets release
                // run. Errors from both calls are swallowed.
                try {
                    player.reset()
                } catch (e: Throwable) {
                }
                try {
                    player.release()
                } catch (e: Throwable) {
                }
                return Unit
            }
            1 -> {
                val context = (input as CoroutineScope).coroutineContext
                val task = receiver as () -> Any?
                try {
                    val threadState = e2_2()
                    // The thread state is bound to the job from the caller's context before the
                    // task runs.
                    threadState.f = g0_2.v(g0_2.s(context), true, threadState)
                    val stateUpdater = e2_2.g
                    var state: Int
                    // The loop works on the atomic state. A 0 ends it once compareAndSet confirms
                    // the value is unchanged, 2 or 3 break out, and any other value goes to e2_2.l
                    // before the throw.
                    do {
                        state = stateUpdater.get(threadState)
                        if (state != 0) {
                            if (state != 2 && state != 3) {
                                e2_2.l(state)
                                throw NullPointerException()
                            }
                            break
                        }
                    } while (!stateUpdater.compareAndSet(threadState, state, 0))
                    try {
                        task.invoke()
                    } finally {
                        // k() runs whether the task returns or throws.
                        threadState.k()
                    }
                    return Unit
                } catch (e: InterruptedException) {
                    // Interruption is rethrown as cancellation, keeping the original exception as
                    // the cause.
                    throw CancellationException("Blocking call was interrupted due to parent cancellation")
                        .initCause(e)
                }
            }
            2 -> {
                val keyNames = (input as Preferences).asMap().keys.map { it.name }
                val requestedKeys = receiver as Set<*>
                // When the receiver is that exact shared set, the result is true without reading
                // any stored keys.
                if (requestedKeys === r0.i_2.a) {
                    return true
                }
                // True when some requested key is not among the stored ones
                return requestedKeys.any { !keyNames.contains(it as String) }
            }
            3 -> {
                val request = input as UriRequest
                val callbacks = request.handler as UriCallbacks
                val uri = receiver as Uri
                callbacks.onUri.invoke(uri)
                val registry = callbacks.registry
                // The URI is delivered first. The request is then removed, so refresh sees the
                // registry without it.
                registry.requests.remove(request)
                registry.refresh()
                return Unit
            }
            4 -> {
                val request = input as UriRequest
                (request.handler as UriRequestHandler).handle(request, receiver as Uri)
                return Unit
            }
            5 -> {
                val callbacks = receiver as ValueCallbacks
                // A null input calls onEmpty instead of onValue.
                if (input != null) {
                    callbacks.onValue.invoke(input)
                } else {
                    callbacks.onEmpty.invoke()
                }
                return Unit
            }
            6 -> {
                val value = (receiver as Wrapper).current.value as Result?
                value?.deliver(input)
                return Unit
            }
            // Here the FetchCallback is the input and the error is the receiver. Kind 8 reverses
            // the roles, taking the callback as receiver and the value as input.
            7 -> {
                ((input as FetchCallback).callback as ResultCallback).onError(receiver as AdError2)
                return Unit
            }
            8 -> {
                ((receiver as FetchCallback).callback as ResultCallback).onSuccess(input)
                return Unit
            }
            // Kinds 9 and 10 mirror 7 and 8 but hold the ResultCallback directly.
            9 -> {
                (input as ResultCallback).onError(receiver as AdError2)
                return Unit
            }
            10 -> {
                (receiver as ResultCallback).onSuccess(input)
                return Unit
            }
            else -> {
                val file = input as File?
                var bitmap: Any? = null
                // A null file skips decoding and returns null.
                if (file != null) {
                    val options = receiver as BitmapFactory.Options
                    // Only readable, non-empty files are decoded, so a zero-length file returns
                    // null without calling decodeFile. decodeFile itself also returns null for
                    // data it cannot decode.
                    if (FileChecks.isReadableFile(file) && file.length() > 0L) {
                        // Decoding failures yield no bitmap
                        try {
                            bitmap = BitmapFactory.decodeFile(file.path, options)
                        } catch (e: Throwable) {
                        }
                    }
                }
                return bitmap
            }
        }
    }
}
