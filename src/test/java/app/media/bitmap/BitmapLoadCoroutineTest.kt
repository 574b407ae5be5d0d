/*
 * Decodes a 4 by 3 PNG through BitmapLoadCoroutine, from a ByteBuffer source and from a Base64
 * string source, and compares the decoded sizes. Each load runs the coroutine to the end inside
 * runBlocking, with a fresh Wrapper and a 16 KiB scratch buffer. Each load then unwraps the Kotlin
 * Result it returns. Variant 1 decodes a buffer source but fails a Base64 source with an
 * unsupported-type error.
 */
package app.media.bitmap

import android.graphics.Bitmap
import android.util.Base64
import app.ads.Base64MediaSource
import app.ads.BufferSource
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BitmapLoadCoroutineTest {
    /**
     * Real compressed bytes make the width and height checks meaningful, because 4 and 3 come back
     * only if decoding actually ran.
     */
    private val png = ByteArrayOutputStream().also {
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    /**
     * Invoke returns a nullable Result, so the non-null assertion makes a null outcome fail the
     * test at once.
     */
    private fun load(source: app.media.source.MediaSource, variant: Int) =
        runBlocking { BitmapLoadCoroutine(source, Wrapper(), ByteArray(16 * 1024), variant).invoke(this) }!!

    @Test
    fun bitmapsAreDecodedFromBufferAndBase64Sources() {
        val fromBuffer = load(BufferSource(ByteBuffer.wrap(png)), 0).getOrThrow() as Bitmap
        val fromBase64 = load(Base64MediaSource(Base64.encodeToString(png, Base64.DEFAULT)), 0).getOrThrow() as Bitmap
        val plain = load(BufferSource(ByteBuffer.wrap(png)), 1).getOrThrow() as Bitmap
        assertEquals(listOf(4, 3, 4, 3, 4, 3), listOf(fromBuffer.width, fromBuffer.height, fromBase64.width, fromBase64.height, plain.width, plain.height))
        // With variant 1 the Base64 source is not decoded at all, so the failure comes back as the
        // Result's exception and not as a thrown error.
        val unsupported = load(Base64MediaSource("AA=="), 1).exceptionOrNull()!!
        assertEquals(true, unsupported.message!!.startsWith("Unsupported media source type: "))
    }
}
