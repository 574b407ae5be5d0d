// Stand-in: the media library's cue encoder: the cues' texts, one a line, then the duration, as
// UTF-8.
package textcodec

object CueCodec {
    @JvmStatic
    fun encode(cues: List<CharSequence>, durationUs: Long): ByteArray =
        (cues.joinToString("") { "$it\n" } + durationUs).toByteArray()
}
