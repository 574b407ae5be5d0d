/*
 * AdSuspendLambda is one suspend-lambda class whose last constructor argument picks the job. Job 0
 * waits on a CompletionNotifier, 1 fetches a VAST document and downloads its media file, 2 runs a
 * ViewTracker's processor on its view, 3 decodes and scales an image, and 4 caches an ad's media
 * files. Each lambda is started with a real continuation, so a body that suspends resumes
 * normally. Files live in a temporary directory, and URLs are file URIs read through
 * URL.openStream.
 */
package app.ads4

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import app.adcore.MediaAd
import app.ads.BufferSource
import app.image.ImageLoadTask
import app.image.ProcessResult
import app.image.ViewTracker
import app.mediacache.MediaCacheHolder
import app.mediacache.MediaFileCacheManager
import app.vast.VastVideoRequest
import app.vastparser.VastParser
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.io.File
import java.io.FileNotFoundException
import java.lang.ref.WeakReference
import java.net.URL
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@RunWith(RobolectricTestRunner::class)
class AdSuspendLambdaTest {
    private val dir: File = Files.createTempDirectory("vast").toFile()

    /**
     * The lambda gets the intercepted continuation. If it returns without suspending, that value
     * comes straight back; otherwise the result arrives when the continuation resumes.
     */
    private suspend fun start(lambda: AdSuspendLambda): Any? = suspendCoroutineUninterceptedOrReturn {
        lambda.invoke(kotlinx.coroutines.GlobalScope, it.intercepted())
    }

    private fun run(lambda: AdSuspendLambda): Any? = runBlocking { start(lambda) }

    /**
     * The media URL sits inside CDATA with spaces around it. The parsed url still equals the bare
     * URI, so the whitespace is trimmed.
     */
    private fun vast(url: String) = "<VAST><Ad><InLine><Creatives><Creative><Linear><MediaFiles>" +
        "<MediaFile delivery=\"progressive\"><![CDATA[ $url ]]></MediaFile>" +
        "</MediaFiles></Linear></Creative></Creatives></InLine></Ad></VAST>"

    /**
     * A WeakReference to null gives a detached context. The fetch reports that as a failed Result
     * with a message rather than throwing.
     */
    private fun request(source: String, attached: Boolean = true) = VastVideoRequest(
        WeakReference(if (attached) RuntimeEnvironment.getApplication() else null),
        source, File(dir, "store"), { URL(it).openStream() }, null,
    )

    @Suppress("UNCHECKED_CAST")
    private fun fetch(request: VastVideoRequest) = run(AdSuspendLambda(request, null, 1)) as Result<Pair<Uri, VastParser>>

    @Test
    fun vastVideoIsDownloadedOrTheFailureTold() {
        val video = File(dir, "clip.mp4").apply { writeText("frames") }
        val fetched = fetch(request(vast(video.toURI().toString()))).getOrThrow()
        assertEquals("frames", File(fetched.first.path!!).readText())
        assertEquals(video.toURI().toString(), fetched.second.document!!.mediaFile!!.url)

        // Failures come back inside the Result: a detached context, a document with no media file,
        // and a media URL that cannot be read. The last one keeps the FileNotFoundException raised
        // by openStream.
        assertEquals("Context is detached", fetch(request(vast("x"), attached = false)).exceptionOrNull()!!.message)
        assertEquals("Vast video url is empty", fetch(request("<VAST/>")).exceptionOrNull()!!.message)
        assertTrue(fetch(request(vast(File(dir, "none.mp4").toURI().toString()))).exceptionOrNull() is FileNotFoundException)
    }

    private fun png(width: Int, height: Int): ByteArray {
        val out = ByteArrayOutputStream()
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out)
        return out.toByteArray()
    }

    @Test
    fun imageIsScaledDownToTheLargestSideKeepingItsAspect() {
        // The view is 100 by 50, but the 2000x1000 image comes out at 500x250. So the requested
        // 500 bounds the larger side, and the 2:1 aspect is kept.
        val view = View(RuntimeEnvironment.getApplication()).apply { layout(0, 0, 100, 50) }
        val task = ImageLoadTask(
            ImageLoadTask.Request(BufferSource(ByteBuffer.wrap(png(2000, 1000))), 500, 0, ImageLoadTask.SizeMode(1)),
            ImageLoadTask.Environment(lazyOf(Dispatchers.Unconfined)),
            null,
        )
        val bitmap = run(AdSuspendLambda(task, view, null, 3)) as Bitmap
        assertEquals(listOf(500, 250), listOf(bitmap.width, bitmap.height))
    }

    @Test
    fun notifierTrackerAndMediaCacheCases() = runBlocking {
        val notifier = CompletionNotifier()
        // async starts the waiting lambda, and yield lets it reach its suspension before complete
        // is called. The await then returns Unit.
        val waiting = async { start(AdSuspendLambda(notifier, null, 0)) }
        yield()
        notifier.complete()
        assertSame(Unit, waiting.await())

        val view = View(RuntimeEnvironment.getApplication())
        val found = ProcessResult()
        // The processor returns found only for the tracked view. A tracker whose reference is
        // empty gives null.
        val tracker = ViewTracker(WeakReference(view)) { _, seen, _ -> if (seen === view) found else null }
        assertSame(found, start(AdSuspendLambda(tracker, EmptyCoroutineContext, null, 2)))
        assertNull(start(AdSuspendLambda(ViewTracker(WeakReference(null), tracker.processor), EmptyCoroutineContext, null, 2)))

        // A holder whose lazy manager is null returns a failed Result with the initialization
        // message instead of throwing.
        val missing = start(AdSuspendLambda(MediaCacheHolder(lazyOf(null)), MediaAd(emptyList()), null, 4)) as Result<*>
        assertEquals("`MediaFileCacheManager` not found, check initialization", missing.exceptionOrNull()!!.message)
        val file = File(dir, "a.png").apply { writeText("img") }
        val manager = MediaFileCacheManager(File(dir, "cache")) { URL(it).openStream() }
        // With a manager, each media URL is copied into the cache directory under the same file
        // name. The Result lists the Uris of the cached files.
        val cached = start(AdSuspendLambda(MediaCacheHolder(lazyOf(manager)), MediaAd(listOf(file.toURI().toString())), null, 4)) as Result<*>
        assertEquals(listOf(Uri.fromFile(File(dir, "cache/a.png"))), cached.getOrThrow())
    }
}
