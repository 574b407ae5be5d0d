/*
 * Builds a small MPEG program stream in memory and checks how r on l_2 searches it for the pack
 * nearest before a target time. The tests pin the a, b and c values for three targets: one between
 * packs, one before the first pack and one after the last.
 */
package nc

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class ProgramStreamSeekTest {
    /** Three packs with clock references of 1, 2 and 3 s, each followed by a 4-byte packet. */
    private val offsets = ArrayList<Int>()
    private val stream = ByteArrayOutputStream().apply {
        // Three leading zero bytes make the first pack start at offset 3, so the offsets are not
        // plain multiples of the pack length.
        write(byteArrayOf(0, 0, 0))
        for (second in 1..3) {
            // Each pack's start offset is recorded before its bytes are written, for the
            // assertions below.
            offsets.add(size())
            // One second is 90,000 ticks of the 90 kHz clock used by program stream clock
            // references.
            val scr = 90_000L * second
            write(byteArrayOf(0, 0, 1, 0xBA.toByte()))
            write(
                byteArrayOf(
                    (0x44 or ((scr shr 30).toInt() and 7 shl 3) or ((scr shr 28).toInt() and 3)).toByte(),
                    (scr shr 20).toByte(),
                    (((scr shr 15).toInt() and 0x1F shl 3) or 4 or ((scr shr 13).toInt() and 3)).toByte(),
                    (scr shr 5).toByte(),
                    ((scr.toInt() and 0x1F shl 3) or 4).toByte(),
                    1, 1, 0x89.toByte(), 0xC3.toByte(), 0xF8.toByte()
                )
            )
            // Each pass writes 4 + 10 + 10 bytes, so the packs are 24 bytes apart.
            write(byteArrayOf(0, 0, 1, 0xE0.toByte(), 0, 4, 9, 9, 9, 9))
        }
    }.toByteArray()

    private fun search(targetUs: Long): jd.h_2 = l_2(lc.r_2(0)).r(jd.o_2(stream), targetUs)

    @Test
    fun findsThePackNearestBeforeTheTarget() {
        // 2.05 s falls between the 2 s and 3 s packs, so the second pack is the match.
        val near = search(2_050_000)
        assertEquals(0, near.a)
        assertEquals(offsets[1] + 4L, near.c)
        val early = search(500_000)
        assertEquals(-1, early.a)
        assertEquals(1_000_000L, early.b)
        val late = search(10_000_000)
        assertEquals(-2, late.a)
        assertEquals(3_000_000L, late.b)
        // For a target past the last pack, c is the full length of the stream.
        assertEquals(stream.size.toLong(), late.c)
    }
}
