/*
 * Exercises MediaAsyncTask, whose last constructor argument picks the work that invoke does. That
 * work can be forwarding a result or an error to a callback, ending a MediaPlayer, or running a
 * blocking body that cancellation interrupts. It can also be checking stored preferences for
 * missing keys, answering a URI request, delivering a value or an empty signal, or decoding a
 * file. Callbacks append to the seen list, and each test asserts its exact order.
 */
package app.media3

import ads.callbacks.FetchCallback
import core.AdError2
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.net.Uri
import androidx.datastore.preferences.core.preferencesOf
import androidx.datastore.preferences.core.stringPreferencesKey
import app.media.bitmap.Wrapper
import app.util2.Result
import callbacks.ValueCallbacks
import handlers.UriCallbacks
import java.io.File
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import results.ResultCallback
import uris.UriRequest
import uris.UriRequestHandler

@RunWith(RobolectricTestRunner::class)
class MediaAsyncTaskTest {
    /**
     * JUnit makes a new instance for each test, so seen starts empty every time.
     */
    private val seen = ArrayList<Any?>()
    private val callback = object : ResultCallback {
        override fun onSuccess(result: Any?) { seen.add(result) }
        override fun onError(error: AdError2) { seen.add(error) }
    }

    /**
     * Blocks until invoke completes and returns whatever invoke returned, which the preference and
     * file tests assert on.
     */
    private fun run(task: MediaAsyncTask, param: Any? = null) = runBlocking { task.invoke(param) }

    @Test
    fun fetchResultAndErrorReachTheCallbackInUrlFetchersForms() {
        val fetch = FetchCallback().apply { callback = this@MediaAsyncTaskTest.callback }
        val error = AdError2("failed")
        // Kinds 8 and 7 both report through the FetchCallback: the body "body" arrives as a
        // success and the AdError2 as an error, in call order.
        run(MediaAsyncTask(fetch, "body", null, 8, false))
        run(MediaAsyncTask(fetch, error, null, 7))
        assertEquals(listOf("body", error), seen)
    }

    @Test
    fun directCallbackKindsDeliverValueAndError() {
        val error = AdError2("failed")
        run(MediaAsyncTask("v", callback, 10))
        run(MediaAsyncTask(callback, error, 9))
        assertEquals(listOf("v", error), seen)
    }

    @Test
    fun playerIsResetAndReleased() {
        val player = MediaPlayer()
        // Robolectric's shadow reaches END only after release, so this state shows the player was
        // released and not only reset.
        run(MediaAsyncTask(player, 0))
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
    }

    @Test
    fun blockingTaskIsInterruptedWhenItsJobIsCancelled() {
        val started = CountDownLatch(1)
        var interrupted = false
        // The body counts the latch down before sleeping, so the cancel comes only once the IO
        // thread is blocked. The test passes only if cancelling the job interrupts that thread.
        runBlocking {
            val job = launch(Dispatchers.IO) {
                MediaAsyncTask({
                    started.countDown()
                    try { Thread.sleep(10_000) } catch (e: InterruptedException) { interrupted = true; throw e }
                }, 1).invoke(this)
            }
            started.await()
            job.cancel()
            job.join()
        }
        assertTrue(interrupted)
    }

    @Test
    fun migrationIsNeededWhileARequestedKeyIsMissing() {
        // Only key a is stored, so asking for a and b needs migration, while asking for a alone
        // does not.
        val stored = preferencesOf(stringPreferencesKey("a") to "1")
        assertEquals(true, run(MediaAsyncTask(setOf("a", "b"), 2), stored))
        assertEquals(false, run(MediaAsyncTask(setOf("a"), 2), stored))
        assertEquals(true, run(MediaAsyncTask(r0.i_2.a, 2), stored))
    }

    @Test
    fun uriAnswersItsRequest() {
        val uri = Uri.parse("content://x/1")
        var left: List<UriRequest>? = null
        // The registry reports the requests left after one is answered, so an empty list shows the
        // answered request was removed.
        val registry = UriCallbacks.Registry { left = it }
        val request = UriRequest(UriCallbacks({ seen.add(it) }, registry))
        registry.requests.add(request)
        run(MediaAsyncTask(request, uri, 3))
        assertEquals(listOf(uri), seen)
        assertEquals(emptyList<UriRequest>(), left)

        // A request built on a UriRequestHandler gets the request and the URI together, recorded
        // as a pair after the first entry.
        val direct = UriRequest(UriRequestHandler { r, u -> seen.add(r to u) })
        run(MediaAsyncTask(direct, uri, 4))
        assertEquals(direct to uri, seen[1])
    }

    @Test
    fun valueOrEmptyAndCurrentResultAreDelivered() {
        val callbacks = ValueCallbacks({ seen.add(it) }, { seen.add("empty") })
        run(MediaAsyncTask(5, callbacks, 5))
        // A null value takes the empty branch, which adds the marker "empty" in place of a value.
        run(MediaAsyncTask(null, callbacks, 5))
        val wrapper = Wrapper()
        // Kind 6 delivers to whatever Result the wrapper currently holds, so it must be set before
        // the run.
        wrapper.current.value = Result { seen.add(it) }
        run(MediaAsyncTask("bitmap", wrapper, 6))
        assertEquals(listOf(5, "empty", "bitmap"), seen)
    }

    @Test
    fun onlyANonEmptyReadableFileIsDecoded() {
        val dir = RuntimeEnvironment.getApplication().filesDir
        val empty = File(dir, "empty.png").apply { writeBytes(ByteArray(0)) }
        val image = File(dir, "image.png").apply { writeBytes(ByteArray(8) { 1 }) }
        val options = BitmapFactory.Options()
        // Kind 11 returns null both for a null file and for a zero-length file, and only the
        // eight-byte file gives a non-null result.
        assertNull(run(MediaAsyncTask(null, options, 11)))
        assertNull(run(MediaAsyncTask(empty, options, 11)))
        assertNotNull(run(MediaAsyncTask(image, options, 11)))
    }
}
