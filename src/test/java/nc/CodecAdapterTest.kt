/*
 * Wraps a started MediaCodec decoder in l_2 together with a wc.r_2 and checks that the codec is in
 * its b_4 collection while wrapped. One buffer is queued and dequeued in between, and release
 * takes the codec back out. ShadowMediaCodec supplies the audio/raw decoder, so no real codec is
 * needed.
 */
package nc

import android.media.MediaCodec
import android.media.MediaFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaCodec

@RunWith(RobolectricTestRunner::class)
class CodecAdapterTest {
    @Test
    fun runsTheCodecAndTakesItOutOfTheLoudnessSetOnRelease() {
        // The shadow codec has 64-byte input and output buffers and copies input straight to
        // output.
        ShadowMediaCodec.addDecoder("audio/raw", ShadowMediaCodec.CodecConfig(64, 64) { input, output -> output.put(input) })
        val codec = MediaCodec.createDecoderByType("audio/raw")
        val format = MediaFormat.createAudioFormat("audio/raw", 44100, 1)
        codec.configure(format, null, null, 0)
        codec.start()
        val loudness = wc.r_2(null)
        val adapter = l_2(codec, loudness)
        assertTrue(loudness.b_4.contains(codec))
        val index = adapter.i()
        assertTrue(index >= 0)
        adapter.d(index)!!.put(byteArrayOf(1, 2, 3))
        adapter.b(index, 3, 0, 10L)
        var output: Int
        val info = MediaCodec.BufferInfo()
        // Output may not be ready on the first try, so the loop retries until it gets a
        // non-negative index.
        do {
            output = adapter.j(info)
        } while (output < 0)
        // The 10 queued with the input buffer comes back as the output's presentation time.
        assertEquals(10L, info.presentationTimeUs)
        adapter.q(output)
        adapter.release()
        assertFalse(loudness.b_4.contains(codec))
    }
}
