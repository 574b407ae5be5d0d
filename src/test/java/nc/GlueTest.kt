/*
 * Groups checks for several small pieces. addDocumentStartScript only logs a skip when the
 * document-start feature is unsupported. averageColor averages a bitmap region after clipping it
 * to the bitmap. onSuccess loads HTML into the web view until its g flag is set. postUpdate
 * delivers updates through a main-looper Handler. A final test shows how a point is turned into
 * coordinates.
 */
package nc

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.ads.ScriptConfig
import app.ads.ScriptEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class GlueTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun documentStartScriptIsSkippedWithoutWebViewSupport() {
        val injector = l_2(app.mraid.i0_2(context))
        injector.addDocumentStartScript("https://ads.example", ScriptConfig("omid", 1, ScriptEvent.DocumentEnd, true, "init()"))
        // Exactly one log line, naming the omid script, is expected, and nothing else is done with
        // the script.
        assertEquals(
            "DOCUMENT_START_SCRIPT not supported, skipping: omid",
            ShadowLog.getLogsForTag("ScriptInjector").single().msg
        )
    }

    @Test
    fun averagesTheSampledColoursOfTheRegionInsideTheBitmap() {
        val bitmap = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888)
        // The left two columns are red and the right two are blue.
        for (x in 0 until 4) for (y in 0 until 2) bitmap.setPixel(x, y, if (x < 2) Color.RED else Color.BLUE)
        val sampler = l_2(wf.r_2(Color.BLACK, 1, 1f, 1f), wf.q_2())
        // The rect reaches past both sides and is clipped to the 4x2 bitmap, and half red with
        // half blue averages to 128 in both red and blue.
        assertEquals(Color.argb(255, 128, 0, 128), sampler.averageColor(bitmap, Rect(-3, 0, 9, 2)))
        assertEquals(Color.RED, sampler.averageColor(bitmap, Rect(0, 0, 1, 1)))
        // A rect wholly outside the bitmap falls back to the black given when the sampler was
        // built.
        assertEquals(Color.BLACK, sampler.averageColor(bitmap, Rect(5, 0, 9, 2)))
    }

    @Test
    fun successLoadsTheHtmlUnlessTheViewIsDestroyedAndUpdatesArePosted() {
        val webView = wb.j0_2(context)
        val loader = l_2(0, webView, wb.m_2("https://ads.example/", "text/html"))
        loader.onSuccess("<p>ad</p>")
        assertEquals("<p>ad</p>", shadowOf(webView).lastLoadDataWithBaseURL.data)
        // Once g is set, later onSuccess calls leave the web view alone, so the last loaded data
        // is still the first HTML.
        webView.g.set(true)
        loader.onSuccess("<p>late</p>")
        assertEquals("<p>ad</p>", shadowOf(webView).lastLoadDataWithBaseURL.data)

        val updates = ArrayList<Any?>()
        val poster = l_2(0, Handler(Looper.getMainLooper()), lc.d_2 { updates.add(it) })
        poster.postUpdate(y0.x0_2(640, 360))
        // The update is only delivered when the main looper runs, so the looper is idled before
        // the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(y0.x0_2(640, 360)), updates)
    }

    @Test
    fun partialPointBecomesExtendedCoordinates() {
        // Only element 0 of each array is set, so the products below can be read from element 0.
        val two = LongArray(10).also { it[0] = 2 }
        val three = LongArray(10).also { it[0] = 3 }
        val five = LongArray(10).also { it[0] = 5 }
        val seven = LongArray(10).also { it[0] = 7 }
        val xyz = io.bidmachine.q1_2().apply { a_3 = two; b_4 = three; c = five }
        val point = l_2(app.util.w0_2(xyz, seven))
        val coordinates = point.b_4 as io.bidmachine.q1_2
        // With inputs 2, 3, 5 and 7 each result is a product: 14 is 2·7, 15 is 3·5, 35 is 5·7 and
        // 6 is 2·3.
        assertEquals(14L, (coordinates.a_3 as LongArray)[0])
        assertEquals(15L, (coordinates.b_4 as LongArray)[0])
        assertEquals(35L, (coordinates.c as LongArray)[0])
        assertEquals(6L, (point.c as LongArray)[0])
    }
}
