// Stand-in: the media library's reader of a stream's sections and its track id generator.
package app.ads.adapter

import media.ByteArrayReader
import media.TimeAdjuster
import output.TrackSinkFactory

interface SectionReader {
    fun init(timestampAdjuster: TimeAdjuster, extractorOutput: TrackSinkFactory, idGenerator: TrackIds)
    fun consume(data: ByteArrayReader)
}

/** Gives track ids from first, step apart; trackId is the current one. */
class TrackIds(private val first: Int, private val step: Int) {
    @JvmField var trackId = Int.MIN_VALUE

    fun nextId() {
        trackId = if (trackId == Int.MIN_VALUE) first else trackId + step
    }

    fun checkInitialized() = check(trackId != Int.MIN_VALUE) { "nextId() must be called first" }
}
