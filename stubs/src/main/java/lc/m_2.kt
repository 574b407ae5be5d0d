// Stand-in: the media library's parsable byte array. a_3 is the data, b_4 the read position and c
// the limit.
package lc

import java.nio.charset.Charset

class m_2 {
    @JvmField
    var a_3: ByteArray = s_2.c

    @JvmField
    var b_4 = 0

    @JvmField
    var c = 0

    /** Bytes left to read. */
    fun a(): Int = c - b_4

    /** Makes room for limit bytes and reads from the start. */
    fun C(limit: Int) {
        D(if (a_3.size < limit) ByteArray(limit) else a_3, limit)
    }

    fun D(data: ByteArray, limit: Int) {
        a_3 = data
        c = limit
        b_4 = 0
    }

    fun F(position: Int) {
        b_4 = position
    }

    fun G(count: Int) {
        F(b_4 + count)
    }

    fun t(): Int = a_3[b_4++].toInt() and 0xFF

    fun z(): Int = (t() shl 8) or t()

    fun g(): Int = (z() shl 16) or z()

    fun r(length: Int, charset: Charset): String {
        val text = String(a_3, b_4, length, charset)
        b_4 += length
        return text
    }

    /** The next line without its terminator ("\n", "\r" or "\r\n"), or null at the limit. */
    fun h(charset: Charset): String? {
        if (a() == 0) {
            return null
        }
        if (b_4 == 0 && a() >= 3 && a_3[0] == 0xEF.toByte() && a_3[1] == 0xBB.toByte() && a_3[2] == 0xBF.toByte()) {
            b_4 = 3
        }
        var end = b_4
        while (end < c && a_3[end] != '\n'.code.toByte() && a_3[end] != '\r'.code.toByte()) {
            end++
        }
        val line = String(a_3, b_4, end - b_4, charset)
        b_4 = end
        if (b_4 < c && a_3[b_4] == '\r'.code.toByte()) {
            b_4++
        }
        if (b_4 < c && a_3[b_4] == '\n'.code.toByte()) {
            b_4++
        }
        return line
    }
}
