// Stand-in: the media library's extractor output and its error for a stream that no extractor
// reads.
package parsing

import android.net.Uri

/** Where an extractor sends its tracks. */
interface OutputSink

class UnrecognizedFormatException(message: String, @JvmField val uri: Uri, @JvmField val sniffFailures: List<*>) : Exception(message)
