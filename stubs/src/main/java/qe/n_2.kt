// Stand-in: the media library's program stream duration reader: the system clock reference of the
// pack header at the read position, in 90 kHz units, or -9223372036854775807 (unset) when the
// marker bits don't match. The read position does not move.
package qe

object n_2 {
    @JvmStatic
    fun c(buffer: lc.m_2): Long {
        if (buffer.a() < 9) {
            return -9223372036854775807L
        }
        val b = LongArray(9) { buffer.a_3[buffer.b_4 + it].toLong() and 0xFF }
        if (b[0] and 0xC4 != 0x44L || b[2] and 0x04 != 0x04L || b[4] and 0x04 != 0x04L ||
            b[5] and 0x01 != 0x01L || b[8] and 0x03 != 0x03L
        ) {
            return -9223372036854775807L
        }
        return (b[0] and 0x38 shr 3 shl 30) or (b[0] and 0x03 shl 28) or (b[1] shl 20) or
            (b[2] and 0xF8 shr 3 shl 15) or (b[2] and 0x03 shl 13) or (b[3] shl 5) or (b[4] and 0xF8 shr 3)
    }
}
