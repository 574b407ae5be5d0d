package app.timeline

import index.IndexEntry
import seek.SeekResult
import timing.TimedCue

/** Timed items kept in start order, asked for what shows at a time and when that changes. */
interface CueStore {
    fun getSeekPoints(timeUs: Long): SeekResult

    fun floorTimeUs(timeUs: Long): Long

    fun ceilingTimeUs(timeUs: Long): Long

    fun discardBefore(timeUs: Long)

    fun addAnchor(anchor: TimedCue, timeUs: Long): Boolean

    fun addEntry(entry: IndexEntry, timeUs: Long): Boolean
}
