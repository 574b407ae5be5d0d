// Stand-in: the media library's program stream helper: the big-endian int at a position.
package od

object b_2 {
    @JvmStatic
    fun G(position: Int, data: ByteArray): Int =
        (data[position].toInt() and 0xFF shl 24) or (data[position + 1].toInt() and 0xFF shl 16) or
            (data[position + 2].toInt() and 0xFF shl 8) or (data[position + 3].toInt() and 0xFF)
}
