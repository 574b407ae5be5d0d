/*
 * Tests ResumableTask, whose constructor overloads take different arguments and a trailing integer
 * that differs from case to case. Calling invoke(argument, null) runs the chosen body. Through it
 * the test covers error-ping macro filling, marking offline pings as sent, parsing mute reasons,
 * deleting crash files, file cache metadata, a bitmap hash difference, base64 bitmap decoding, and
 * bodies that hand their work to a collaborator. The invoke argument is the unconfined scope by
 * default. Some cases pass a database or an object that gets the values and is then returned.
 */
package ads.render

import ads_mobile_sdk.dn3
import ads_mobile_sdk.fp2
import ads_mobile_sdk.it1
import ads_mobile_sdk.n42
import ads_mobile_sdk.qu0
import ads_mobile_sdk.ru0
import ads_mobile_sdk.wt1
import ads_mobile_sdk.Flags
import ads_mobile_sdk.cq0
import ads_mobile_sdk.ji3
import ads_mobile_sdk.jx1
import ads_mobile_sdk.kv0
import ads_mobile_sdk.wd3
import ads_mobile_sdk.wv0
import ads_mobile_sdk.ze_2
import ads_mobile_sdk.zp0
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.util.Base64
import org.robolectric.RuntimeEnvironment
import app.ads.Base64MediaSource
import app.media.bitmap.Wrapper
import app.ads.adapter.AdBridge
import app.util2.CacheEntry
import app.util2.Source
import com.google.gson.JsonParser
import core.FailureResult
import core.SuccessResult
import io.bidmachine.protobuf.SdkCrashSignalConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InterruptedIOException
import imaging.BitmapCropper
import imaging.BitmapCropperHolder
import media.MediaLoader
import media.MediaLoaderHolder
import loading.LoadCallback

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResumableTaskTest {
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Runs the task body with the given argument and a null second parameter, returning whatever
     * the body returns.
     */
    private fun run(task: ResumableTask, argument: Any? = scope): Any? = task.invoke(argument, null)

    @Test
    fun errorPingsGetTheirStatusAndCodeMacros() {
        val url = Uri.parse("https://ping.test/e?s=@gw_adnetstatus@&c=@error_code@")
        fun pings(error: Any): List<Any?> {
            // A fresh downloader for each call, so its pings list holds only the pings for this
            // one error.
            val downloader = fp2(dn3())
            run(ResumableTask(downloader, error, listOf(url), null, 3))
            // Each recorded ping is a Pair whose first element is the URL after its macros are
            // filled in.
            return downloader.s.e.pings.map { (it as Pair<*, *>).first.toString() }
        }
        // An InterruptedIOException cause fills the code macro with timeout, and the status macro
        // gets a different value from the other two cases.
        assertEquals(listOf("https://ping.test/e?s=0.2.0.0&c=timeout"), pings(qu0(0, 0, InterruptedIOException(), null)))
        assertEquals(listOf("https://ping.test/e?s=0.6.0.0&c=404"), pings(ru0(404)))
        // With no cause and no response code the code is "fetch failed", and the status is the
        // same as for the 404.
        assertEquals(listOf("https://ping.test/e?s=0.6.0.0&c=fetch failed"), pings(qu0(0, 0, null, null)))
    }

    @Test
    fun offlinePingsOfAQueryAreMarkedSent() {
        // A null path creates an in-memory database that holds only this test's table.
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE offline_buffered_pings (gws_query_id TEXT, event_state INTEGER)")
        // Two rows for q1 and one for q2, so marking q1 as sent should count 2.
        db.execSQL("INSERT INTO offline_buffered_pings VALUES ('q1', 0), ('q1', 0), ('q2', 0)")
        val dao = n42()
        run(ResumableTask(dao, "q1", null, 5), db)
        assertEquals(2L, dao.sent)
    }

    @Test
    fun muteReasonsAreParsedSkippingInvalidOnes() {
        val state = it1()
        val json = JsonParser.parseString(
            """{"mute":{"reasons":[{"reason":"boring","ping_url":"https://p/1"},{"reason":" "},7],
               "default_reason":{"reason":"other","ping_url":"https://p/0"}}}"""
        ).asJsonObject
        run(ResumableTask(state, wt1(), json, null))
        // The blank reason " " and the bare number 7 are skipped, leaving only the valid entry.
        assertEquals(listOf("boring"), state.p.map { it.reason })
        assertEquals("https://p/0", state.q!!.pingUrl)
        // JSON with no mute object resets the default reason to null.
        run(ResumableTask(state, wt1(), JsonParser.parseString("{}").asJsonObject, null))
        assertNull(state.q)
    }

    @Test
    fun crashDirIsDeletedWhenCrashTrackingIsOff() {
        val dir = File(context.filesDir, "bidmachine/crashes").apply { mkdirs() }
        File(dir, "crash1").writeText("a=b")
        // With crash tracking disabled, the whole crash directory is removed, files included.
        run(ResumableTask(SdkCrashSignalConfig.newBuilder().setCrashTrackingEnabled(false).build(), context, null, 11))
        assertFalse(dir.exists())
    }

    @Test
    fun fileCacheMetadataIsWrittenAndReadBackOrBuiltFromTheFile() {
        val file = File(context.cacheDir, "media.bin").apply { writeBytes(ByteArray(42)) }
        val source = Source()
        // When the Source has no metadata, the entry is built from the file itself (42 zero bytes
        // give size 42) and stored under the file's name.
        val built = run(ResumableTask(file, source, null, 12)) as CacheEntry
        assertEquals(42L, built.size)
        assertEquals(built, source.entries["media.bin"])

        val entry = CacheEntry(file, "https://cdn/media", 42, 99, built.maxAge, built.staleAge, built.createdAt, built.modifiedAt)
        // Writes an entry that carries a URL, which a plain file stat cannot provide.
        run(ResumableTask(source, entry, null, 13))
        val fresh = Source()
        // A new Source still yields that URL, so the written metadata outlives the Source it was
        // written through.
        assertEquals("https://cdn/media", (run(ResumableTask(file, fresh, null, 12)) as CacheEntry).url)
        // A file that does not exist gives null instead of an entry.
        assertNull(run(ResumableTask(File(context.cacheDir, "missing"), fresh, null, 12)))
    }

    @Test
    fun hashDifferenceIsTheShareOfDifferingCells() {
        val white = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        // The top 4 of the 8 rows are made black, so half of the image differs from the all-white
        // bitmap.
        val half = white.copy(Bitmap.Config.ARGB_8888, true).apply { for (y in 0 until 4) for (x in 0 until 8) setPixel(x, y, Color.BLACK) }
        // Exactly 0.5 is expected because half of the cells differ.
        assertEquals(0.5, run(ResumableTask(null, white, half, null, 14)))
    }

    @Test
    fun base64IsDecodedToABitmapOrAFailure() {
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        // Flag 2 is Base64.NO_WRAP, and the decoded 3x2 PNG comes back with width 3.
        val ok = run(ResumableTask(Wrapper(), Base64MediaSource(Base64.encodeToString(png, 2)), BitmapFactory.Options(), null, 17)) as SuccessResult
        assertEquals(3, (ok.value as Bitmap).width)
        // Input that does not decode to an image still gives a SuccessResult, whose value is a
        // FailureResult.
        val bad = run(ResumableTask(Wrapper(), Base64MediaSource("AAAA"), BitmapFactory.Options(), null, 17)) as SuccessResult
        assertTrue(bad.value is FailureResult)
    }

    @Test
    fun delegatingBodiesHandOnToTheirParts() {
        val animations = AdBridge(20)
        val view = View(context)
        val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(10_000)
        @Suppress("UNCHECKED_CAST")
        (animations.secondary as MutableMap<Any, Any>)[view] = animator
        run(ResumableTask(animations, view, null, 0))
        assertFalse(animations.secondary.let { (it as Map<*, *>).containsKey(view) })

        val extra = kv0("v")
        // The object passed as the argument gets the extra under "key" and is returned.
        val bundle = run(ResumableTask("key", extra, null, 1), ze_2()) as ze_2
        assertEquals(extra, ze_2.b(bundle)["key"])

        val params = run(ResumableTask("v", "k", null, 6), cq0()) as cq0
        assertEquals("v", cq0.d(params)["k"])
        // An empty value for the same key leaves the parameters empty, so "k" is removed rather
        // than set to "".
        assertTrue(cq0.d(run(ResumableTask("", "k", null, 6), params) as cq0).isEmpty())

        val renderer = jx1()
        // Each array element is handed to the renderer in order, so [1,2] is rendered as 1 then 2.
        run(ResumableTask(renderer, JsonParser.parseString("[1,2]").asJsonArray, null, 4, false))
        assertEquals(listOf(1, 2), renderer.rendered.map { (it as com.google.gson.JsonElement).asInt })

        val disposable = wd3()
        run(ResumableTask(zp0(Flags(), { null }, null), wv0.CUI_NAME_SI_SETTLE_START, disposable, null, 10))
        assertEquals(disposable, ji3.a().e().M)
        assertNull(ji3.b().a)

        val loaded = ArrayList<Uri>()
        val uri = Uri.parse("file:///video.mp4")
        run(ResumableTask(MediaLoaderHolder(MediaLoader { _, u, _ -> loaded.add(u) }), uri, LoadCallback(null), null, 15))
        assertEquals(listOf(uri), loaded)
        val bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
        // The cropper here returns the rect's width, so 4 shows that the 4x4 rect is passed
        // through unchanged even though the bitmap is only 2x2.
        assertEquals(4, run(ResumableTask(BitmapCropperHolder(BitmapCropper { _, r -> r.width() }), bitmap, Rect(0, 0, 4, 4), null, 16)))
    }
}
