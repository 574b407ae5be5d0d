// Stand-in: the media library's cues shown at one time.
package text

class CueList(@JvmField val cues: List<CharSequence>, @JvmField val presentationTimeUs: Long)
