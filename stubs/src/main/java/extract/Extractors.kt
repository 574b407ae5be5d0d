// Stand-in: the media library's extractor input, the extractors that sniff and read a stream, and
// the source that makes them.
package extract

import android.net.Uri
import datasource.DataReader
import parsing.OutputSink
import java.io.EOFException

/** Reads data; position is where reading stands, peekPosition how far it peeked past that. */
class InputReader(@JvmField val input: DataReader, @JvmField var position: Long, @JvmField val length: Long) {
    @JvmField var peekPosition = 0
}

interface StreamExtractor {
    @Throws(EOFException::class)
    fun sniff(input: InputReader): Boolean

    /** Why the last sniff declined. */
    fun sniffFailures(): List<Any?>

    fun init(output: OutputSink)
}

fun interface ExtractorSource {
    fun create(uri: Uri?, responseHeaders: Map<*, *>?): Array<StreamExtractor>
}
