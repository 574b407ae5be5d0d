/*
 * Checks several small function objects that capture values at construction and hand them on when
 * invoked or run: parse lambdas, an action runnable, converter functions and pixel-copy callbacks.
 * Each class takes an integer mode at construction that picks its behaviour. Each test therefore
 * builds the same class with several modes and checks the outcome of each. The first test shares
 * one XML pull parser and compares it by identity in the expected steps.
 */
package app.parse

import android.graphics.Bitmap
import android.util.Xml
import android.view.PixelCopy
import app.capture.BitmapCallback
import bj.a
import com.inmobi.media.Ih
import com.inmobi.media.O0
import com.inmobi.media.Rn
import com.inmobi.media.Wh
import com.inmobi.media.f3_2
import com.inmobi.media.w6_2
import kotlin.jvm.internal.a0_2
import kotlin.jvm.internal.w_2
import kotlin.jvm.internal.y_2
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.SerialKind
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParseLambdasTest {
    /**
     * Robolectric supplies a working android.util.Xml pull parser; the tests only compare it by
     * identity.
     */
    private val parser = Xml.newPullParser()

    @Test
    fun parserLambdasCallTheirStepWithArgumentsInOrder() {
        val rn = Rn()
        val first = w_2(0)
        val second = w_2(0)
        val flag = y_2()
        val items = ArrayList<Any?>()
        // The two ParseTask calls swap first and rn, which checks that captured values are passed
        // in constructor order and not by type.
        ParseTask(parser, first, rn, second).invoke()
        ParseTask(parser, rn, first, second).invoke()
        // The same ParserJob class is built with modes 0 and 1. The expected steps are tagged "b"
        // for mode 0 and "a" for mode 1, and the mode itself is never among the forwarded values.
        ParserJob(parser, rn, first, 0).invoke()
        ParserJob(parser, rn, first, 1).invoke()
        // MultiTask takes its mode first. Modes 0 and 1 forward the parser, rn and their last
        // argument, whether that is a y_2 or a plain list.
        MultiTask(0, parser, rn, flag).invoke()
        MultiTask(1, parser, rn, items).invoke()
        assertEquals(
            listOf(
                listOf("a", parser, first, rn, second), listOf("a", parser, rn, first, second),
                listOf("b", parser, rn, first), listOf("a", parser, rn, first),
                listOf("a", parser, rn, flag), listOf("a", parser, rn, items),
            ),
            rn.steps,
        )
        val request = O0()
        val response = Wh()
        // Mode 2 captures a function and two objects instead. It is expected to return Unit and to
        // leave the response set on the request.
        assertSame(Unit, MultiTask(2, { Unit }, request, response).invoke())
        assertSame(response, request.response)
    }

    @Test
    fun actionRunnableRunsOrDropsTheAction() {
        var runs = 0
        // The holder's field a carries the Runnable, and runs counts its calls.
        val holder = a0_2(0).apply { a = Runnable { runs++ } }
        // Between the two modes the action runs once in total, and the holder's field is null
        // afterwards.
        ActionRunnable(holder, 0).run()
        ActionRunnable(holder, 1).run()
        assertEquals(1, runs)
        assertNull(holder.a)
    }

    @Test
    fun converterModes() {
        val json = JSONObject("{\"k\":1}")
        val config = w6_2()
        // Mode 0 stores the JSON object on the captured config and returns that same config.
        assertSame(config, ConverterFunction(config, 0).invoke(json))
        assertSame(json, config.values)
        // Mode 1 hands the captured int array to the item it is invoked on and returns the item.
        // Only equal contents are checked, not identity.
        val item = ConverterFunction(intArrayOf(4, 5), 1).invoke(f3_2()) as f3_2
        assertArrayEquals(intArrayOf(4, 5), item.ids)

        val builder = a("kotlinx.serialization.Polymorphic")
        // Mode 2 fills the builder with a polymorphic descriptor: a "type" element named
        // kotlin.String and a contextual "value" element named after the base class, with b_4 left
        // empty.
        ConverterFunction(PolymorphicSerializer(StringBuilder::class), 2).invoke(builder)
        assertEquals(listOf("type", "value"), builder.elementNames)
        assertEquals("kotlin.String", builder.elementDescriptors[0].serialName)
        assertEquals("kotlinx.serialization.Polymorphic<StringBuilder>", builder.elementDescriptors[1].serialName)
        assertEquals(SerialKind.CONTEXTUAL, builder.elementDescriptors[1].kind)
        assertEquals(emptyList<Any?>(), builder.b_4)
    }

    @Test
    fun pixelCopyResultReachesItsHandler() {
        val bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
        val seen = ArrayList<Any?>()
        val callback = object : BitmapCallback {
            override fun onSuccess(bitmap: Bitmap) { seen.add(bitmap) }
            override fun onFailure() { seen.add("failure") }
        }
        // Mode 2 sends PixelCopy.SUCCESS to onSuccess with the captured bitmap and any other
        // result code to onFailure.
        PixelCopyCallback(2, callback, bitmap).onPixelCopyFinished(PixelCopy.SUCCESS)
        PixelCopyCallback(2, callback, bitmap).onPixelCopyFinished(PixelCopy.ERROR_TIMEOUT)
        // Mode 1 wraps a plain function, which receives null rather than the bitmap when the copy
        // fails.
        PixelCopyCallback(1, { b: Bitmap? -> seen.add(b) }, bitmap).onPixelCopyFinished(PixelCopy.ERROR_UNKNOWN)
        assertEquals(listOf(bitmap, "failure", null), seen)
        val code = w_2(0)
        val taker = Ih()
        // Mode 0 is expected to leave the result code in code.a and taker.finished at 1.
        PixelCopyCallback(0, code, taker).onPixelCopyFinished(PixelCopy.ERROR_SOURCE_INVALID)
        assertEquals(listOf(PixelCopy.ERROR_SOURCE_INVALID, 1), listOf(code.a, taker.finished))
    }
}
