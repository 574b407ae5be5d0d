// Stand-in: the media library's track outputs.
package output

import format.TrackFormat
import media.ByteArrayReader

interface TrackSink {
    fun format(format: TrackFormat)
    fun sampleData(data: ByteArrayReader, size: Int, part: Int)
    fun sampleMetadata(timeUs: Long, flags: Int, size: Int, offset: Int, cryptoData: Any?)
}

fun interface TrackSinkFactory {
    fun track(id: Int, type: Int): TrackSink
}
