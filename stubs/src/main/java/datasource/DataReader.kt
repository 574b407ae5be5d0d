// Stand-in: the media library's readable data.
package datasource

fun interface DataReader {
    fun read(buffer: ByteArray, offset: Int, length: Int): Int
}
