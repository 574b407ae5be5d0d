/*
 * Checks that createTracks adds one track per CEA-608 or CEA-708 format to the output and numbers
 * the tracks 1 and 2. It also checks that consume gives every track the same slice of one
 * user-data payload, stamped with the time passed in. A format with any other MIME type is refused
 * with IllegalArgumentException.
 */
package nc

import org.junit.Assert.assertEquals
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CaptionTracksTest {
    /**
     * Each format sets the same three values, and the test later reads some of them back from the
     * created tracks.
     */
    private fun format(mimeType: String) = ic.q_2(ic.p_2().apply { m = mimeType; d = "en"; H = 2 })

    @Test
    fun oneTextTrackPerFormatGetsTheCaptionData() {
        val readers = l_2(listOf(format("application/cea-608"), format("application/cea-708")))
        val output = jd.p_2()
        readers.createTracks(output, app.ads.adapter.l0_2(0, 1, 1))
        val tracks = output.a.values.toList()
        assertEquals(listOf(1, 2), tracks.map { it.a })
        assertEquals("0/2", tracks[1].c!!.a)
        assertEquals("video/mp2t", tracks[0].c!!.l)
        assertEquals("application/cea-708", tracks[1].c!!.n)
        assertEquals(2, tracks[0].c!!.I)

        val userData = lc.m_2()
        val payload = byteArrayOf(0, 0, 1, 0xB2.toByte(), 'G'.code.toByte(), 'A'.code.toByte(), '9'.code.toByte(), '4'.code.toByte(), 3,
            0x42, 0xFF.toByte(), 0xFC.toByte(), 0x94.toByte(), 0x20, 0xFC.toByte(), 0x80.toByte(), 0x80.toByte())
        userData.D(payload, payload.size)
        // The time 5000 passed here is the first item of each track's single sample.
        readers.consume(5000, userData)
        for (track in tracks) {
            assertEquals(5000L, track.d.single().first)
            // Only bytes 11 to 16 of the 17-byte payload reach the tracks, and both tracks get the
            // same slice.
            assertArrayEquals(payload.copyOfRange(11, 17), track.d.single().second)
        }
    }

    @Test(expected = IllegalArgumentException::class)
    fun otherMimeTypesAreRefused() {
        l_2(listOf(format("text/vtt"))).createTracks(jd.p_2(), app.ads.adapter.l0_2(0, 1, 1))
    }
}
