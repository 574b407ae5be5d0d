// Stand-in: the media library's subtitle parsing output under the names the code uses: cues with
// their start and duration, an encoded entry, and the collector that keeps and emits the entries.
package subtitles

class TimedCues(@JvmField val cues: List<CharSequence>, @JvmField val startTimeUs: Long, @JvmField val durationUs: Long)

class CueEntry(@JvmField val timeUs: Long, @JvmField val data: ByteArray)

open class CueCollector(@JvmField val outputStartTimeUs: Long) {
    @JvmField val entries = ArrayList<CueEntry>()
    @JvmField val emitted = ArrayList<CueEntry>()

    open fun emit(entry: CueEntry) {
        emitted.add(entry)
    }
}
