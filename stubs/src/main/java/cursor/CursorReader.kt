// Stand-in: the ads SDK's cursor over the runner's program, reading little-endian numbers. Its
// codecs are kept but pass the bytes unchanged.
package cursor

import values.IoFailure
import values.ReadFailure

class CursorReader(@JvmField val initialCodec: Any?) {
    @JvmField
    var codec: Any? = initialCodec

    /** The program's bytes. */
    @JvmField
    var data = ByteArray(0)

    private var position = 0L

    fun position() = position

    @Throws(IoFailure::class, ReadFailure::class)
    fun seek(to: Long) {
        if (to < 0 || to > data.size) throw ReadFailure("seek past the end: $to")
        position = to
    }

    @Throws(ReadFailure::class)
    fun readInt() = read(4).toInt()

    @Throws(ReadFailure::class)
    fun readLong() = read(8)

    private fun read(bytes: Int): Long {
        if (position + bytes > data.size) throw ReadFailure("read past the end at $position")
        var value = 0L
        for (i in 0 until bytes) value = value or ((data[(position + i).toInt()].toLong() and 0xff) shl (8 * i))
        position += bytes
        return value
    }
}
