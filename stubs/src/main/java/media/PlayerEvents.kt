// Stand-in: the media library's player listener and the values it is told of: the media's metadata
// (MetadataSnapshot), timed metadata (TimedMetadata).
package media

import text.CueList

class MetadataSnapshot(@JvmField val title: String?)

class TimedMetadata(@JvmField val presentationTimeUs: Long, @JvmField val entries: List<Any?>)

interface PlayerListener {
    fun onMediaMetadataChanged(metadata: MetadataSnapshot) {}
    fun onCues(cues: CueList) {}
    fun onMetadata(metadata: TimedMetadata) {}
}
