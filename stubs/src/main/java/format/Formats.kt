// Stand-in: the media library's track format, its builder and MIME type normalization.
package format

/**
 * Holds only the sample MIME type and subsample offset, unlike the library's builder, which has
 * many more fields.
 */
class TrackFormatBuilder {
    @JvmField var sampleMimeType: String? = null
    @JvmField var subsampleOffsetUs = Long.MAX_VALUE
}

class TrackFormat(builder: TrackFormatBuilder) {
    @JvmField val sampleMimeType = builder.sampleMimeType
    @JvmField val subsampleOffsetUs = builder.subsampleOffsetUs

    fun buildUpon() = TrackFormatBuilder().also {
        it.sampleMimeType = sampleMimeType
        it.subsampleOffsetUs = subsampleOffsetUs
    }
}

object Mimes {
    private val aliases = mapOf("audio/x-flac" to "audio/flac", "audio/mp3" to "audio/mpeg", "audio/x-wav" to "audio/wav")

    @JvmStatic fun normalize(mimeType: String?) = mimeType?.let { aliases[it] ?: it }
}
