/*
 * Exercises four m_2 constructions: writing billing events to a transport, appending JSON text,
 * showing a bitmap and appending an index, and running a binary program after its header is
 * checked. The program helper assembles the little-endian layout the runner reads, so each header
 * check can be hit by changing one field. The transport test needs TransportRegistry initialized
 * before a factory is requested.
 */
package androidx.room

import ads_mobile_sdk.qu3
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import app.dispatch.TransportRegistry
import app.targets.TransportTargets
import com.google.android.gms.internal.play_billing.zzer
import com.google.android.gms.internal.play_billing.zzkr
import imaging.ImageTarget
import json.JsonBuffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import transport.PayloadEncoding
import values.ValueCheckException
import values.ValueWriteException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Optional

@RunWith(RobolectricTestRunner::class)
class M2Test {
    @Test
    fun billingLogWriterSchedulesEventsUntilItsSetupFailed() {
        TransportRegistry.initialize(RuntimeEnvironment.getApplication())
        val transport = TransportRegistry.getInstance().newFactory(TransportTargets.DEFAULT)
            .getTransport("PLAY_BILLING_LIBRARY", PayloadEncoding("proto")) { (it as zzer).c() }
        val writer = m_2(0)
        writer.b_4 = transport
        // One compiled COUNT statement is reused for both reads of the scheduler's event store.
        val events = TransportRegistry.getInstance().scheduler.store.getDatabase()
            .compileStatement("SELECT COUNT(*) FROM events")
        writer.r(zzkr())
        assertEquals(1, events.simpleQueryForLong())
        // Once a is set, a further write stores no new event, so the count stays at 1.
        writer.a = true
        writer.r(zzkr())
        assertEquals(1, events.simpleQueryForLong())
    }

    @Test
    fun jsonWriterAppendsNumbersCharsAndEscapedStrings() {
        val buffer = JsonBuffer()
        val writer = m_2(buffer, false)
        writer.l(-12)
        writer.j(',')
        writer.m(5_000_000_000L)
        writer.j(',')
        writer.i(7.toByte())
        writer.n(300.toShort())
        writer.o("plain")
        writer.o("say \"hi\"\n\u0001 and a long tail that makes the buffer grow")
        // Numbers get no separator of their own, so byte 7 and short 300 run together as "7300";
        // strings are quoted, with the quote, the newline and the control character escaped.
        assertEquals("-12,5000000000,7300\"plain\"\"say \\\"hi\\\"\\n\\u0001 and a long tail that makes the buffer grow\"", buffer.toString())
    }

    @Test
    fun bitmapIsShownOnceAndIndexesAppended() {
        val view = ImageView(RuntimeEnvironment.getApplication())
        val target = ImageTarget(view)
        val first = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
        m_2(target, true).onSuccess(first)
        // A second wrapper over the same target leaves the first bitmap in place.
        m_2(target, true).onSuccess(Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888))
        assertSame(first, (view.drawable as BitmapDrawable).bitmap)

        val indexes = StringBuilder()
        val sink = m_2(indexes, true)
        sink.a(object : tables.ValueSink {}, 4)
        assertEquals("4", indexes.toString())
    }

    /** A program: magic 0xC726, version 5, the check value, a size, code from byte 96. */
    private fun program(magic: Int, check: Int, vararg code: Long): ByteArray {
        val bytes = ByteBuffer.allocate(96 + 8 * code.size).order(ByteOrder.LITTLE_ENDIAN)
        // The first int packs version 5 into the high 16 bits and the magic into the low 16; the
        // size field is 0 and the bytes up to offset 96 stay zero from allocate.
        bytes.putInt((5 shl 16) or magic).putInt(check).putInt(0)
        bytes.position(96)
        code.forEach { bytes.putLong(it) }
        return bytes.array()
    }

    @Test
    fun programRunnerChecksTheHeaderThenDispatchesNatives() {
        val runner = m_2()
        val cursor = (runner.b_4 as qu3).c
        cursor.data = program(0xC726, 1182321202, -1L)
        // The first native returns from the program's only frame; the result slot stays empty.
        assertEquals(null, runner.a(Optional.of("argument")))

        // Changing only the magic makes the header check throw ValueCheckException.
        cursor.data = program(0xC727, 1182321202, -1L)
        try {
            runner.a(Optional.empty<Any>())
            fail()
        } catch (e: ValueCheckException) {
        }
        // A code word of 10_000_000 instead of -1 makes execution fail with ValueWriteException
        // carrying hm2.c.
        cursor.data = program(0xC726, 1182321202, 10_000_000L)
        try {
            runner.a(Optional.empty<Any>())
            fail()
        } catch (e: ValueWriteException) {
            assertEquals(ads_mobile_sdk.hm2.c, e.failure)
        }
    }
}
