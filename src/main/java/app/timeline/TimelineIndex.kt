/*
 * Keeps time-stamped items in a list sorted by start time and answers seek, floor and ceiling
 * queries over their start and end times. Kind 0 casts elements to IndexEntry and every other kind
 * casts them to TimedCue, with the same logic in both branches. An end time equal to the unset
 * marker means the item stays active with no end. The add methods insert items in order and report
 * whether the new item is the one showing at a given time. The string methods use the same list as
 * alternating name/value pairs, which build turns into Headers.
 */
package app.timeline

import cues.Clearable
import http.Headers
import index.IndexEntry
import seek.ArraySeekResult
import seek.ListUtils
import seek.SeekResult
import app.text.Strings
import timing.TimedCue
import com.google.common.base.Preconditions

// Kind 0 keeps IndexEntry items and the other kinds TimedCue items, each sorted by start time;
// the string methods use the list as alternating name/value pairs.
class TimelineIndex : CueStore, Clearable {

    /**
     * Chooses which element type the timed methods cast to: 0 for IndexEntry, any other value for
     * TimedCue.
     */
    val kind: Int
    /**
     * The timed methods keep this list in ascending start-time order. For the string methods,
     * names sit at even indices and each value at the odd index after its name.
     */
    val entries: ArrayList<Any>

    companion object {
        /** The kind of a plain timeline. */
        const val DEFAULT = 0
    }

    /**
     * Kind 2 only gives the list an initial capacity of 20; otherwise it behaves like any non-zero
     * kind.
     */
    constructor(kind: Int) {
        this.kind = kind
        entries = when (kind) {
            2 -> ArrayList(20)
            else -> ArrayList()
        }
    }

    /**
     * Keeps the given list itself, not a copy, so later changes on either side are shared; the
     * kind is fixed at 1, so elements are read as TimedCue.
     */
    constructor(entries: ArrayList<Any>) {
        kind = 1
        this.entries = entries
    }

    /**
     * Returns how many leading entries start at or before timeUs, which is also the index of the
     * first later start. Example: starts 0, 10, 20 with timeUs 10 give 2. The scan is linear and
     * relies on the list being sorted.
     */
    fun findSeekIndex(timeUs: Long): Int { return when (kind) {
        0 -> {
            var i = 0
            while (i < entries.size) {
                if (timeUs < (entries[i] as IndexEntry).timeUs) return i
                i++
            }
            entries.size
        }
        else -> {
            var i = 0
            while (i < entries.size) {
                if (timeUs < (entries[i] as TimedCue).timeUs) return i
                i++
            }
            entries.size
        }
    } }

    /**
     * Uses the last entry that has started by timeUs. If no entry has started yet, or that entry's
     * end time is set and already reached, the result is EMPTY. Example: an entry running from 10
     * to 15 gives EMPTY at 15 but its seekResult at 14.
     */
    override fun getSeekPoints(timeUs: Long): SeekResult {
        return when (kind) {
            0 -> {
                val index = findSeekIndex(timeUs)
                if (index == 0) {
                    ArraySeekResult.EMPTY
                } else {
                    val entry =  entries[index - 1] as IndexEntry
                    val endTimeUs = entry.endTimeUs
                    if (endTimeUs != -9223372036854775807L && timeUs >= endTimeUs) {
                        ArraySeekResult.EMPTY
                    } else {
                        entry.seekResult
                    }
                }
            }
            else -> {
                val index = findSeekIndex(timeUs)
                if (index == 0) {
                    ArraySeekResult.EMPTY
                } else {
                    val cue = entries[index - 1] as TimedCue
                    val endTimeUs = cue.endTimeUs
                    if (endTimeUs != -9223372036854775807L && timeUs >= endTimeUs) {
                        ArraySeekResult.EMPTY
                    } else {
                        cue.seekResult
                    }
                }
            }
        }
    }

    /**
     * Returns the latest start or end time at or before timeUs, or the unset marker when the list
     * is empty or timeUs comes before the first start. Example: an entry at 0 ending at 5 and an
     * entry at 10 give 5 for timeUs 7 and 0 for timeUs 3, because the first entry is still running
     * at 3.
     */
    override fun floorTimeUs(timeUs: Long): Long { return when (kind) {
        0 -> {
            if (entries.isEmpty() || timeUs < (entries[0] as IndexEntry).timeUs) -9223372036854775807L
            else {
                var i = 1
                while (i < entries.size) {
                    val timestampUs = (entries[i] as IndexEntry).timeUs
                    when {
                        timeUs == timestampUs -> return timestampUs
                        timeUs < timestampUs -> {
                            val previous = entries[i - 1] as IndexEntry
                            val endTimeUs = previous.endTimeUs
                            return when {
                                endTimeUs == -9223372036854775807L -> previous.timeUs
                                // The previous entry ended by timeUs, so its end time is the
                                // nearer boundary.
                                endTimeUs <= timeUs -> endTimeUs
                                else -> previous.timeUs
                            }
                        }
                    }
                    i++
                }
                // timeUs is at or past the last start. The answer is that start while the item is
                // running or has no end; otherwise it is the item's end time.
                val last = ListUtils.last(entries) as IndexEntry
                val endTimeUs = last.endTimeUs
                when {
                    endTimeUs == -9223372036854775807L -> last.timeUs
                    else -> {
                        if (timeUs < endTimeUs) last.timeUs
                        else endTimeUs
                    }
                }
            }
        }
        else -> {
            if (entries.isEmpty() || timeUs < (entries[0] as TimedCue).timeUs) -9223372036854775807L
            else {
                var i = 1
                while (i < entries.size) {
                    val timestampUs = (entries[i] as TimedCue).timeUs
                    when {
                        timeUs == timestampUs -> return timestampUs
                        timeUs < timestampUs -> {
                            val previous = entries[i - 1] as TimedCue
                            val endTimeUs = previous.endTimeUs
                            return when {
                                endTimeUs == -9223372036854775807L -> previous.timeUs
                                endTimeUs <= timeUs -> endTimeUs
                                else -> previous.timeUs
                            }
                        }
                    }
                    i++
                }
                val last = ListUtils.last(entries) as TimedCue
                val endTimeUs = last.endTimeUs
                when {
                    endTimeUs == -9223372036854775807L -> last.timeUs
                    else -> {
                        if (timeUs < endTimeUs) last.timeUs
                        else endTimeUs
                    }
                }
            }
        }
    } }

    /**
     * Returns the earliest start or end time strictly after timeUs. An empty list, or a time past
     * the last start when the last entry has no end or has already ended, gives Long.MIN_VALUE
     * rather than the unset marker. Example: an entry at 0 ending at 5 and an entry at 10 give 5
     * for timeUs 3, 10 for timeUs 7, and 0 for timeUs -1.
     */
    override fun ceilingTimeUs(timeUs: Long): Long { return when (kind) {
        0 -> {
            if (entries.isEmpty()) Long.MIN_VALUE
            else if (timeUs >= (entries[0] as IndexEntry).timeUs) {
                var i = 1
                while (i < entries.size) {
                    val next = entries[i] as IndexEntry
                    val nextStartUs = next.timeUs
                    if (timeUs < nextStartUs) {
                        val endTimeUs = (entries[i - 1] as IndexEntry).endTimeUs
                        return when {
                            // The previous entry's end counts only when it falls strictly between
                            // timeUs and the next start.
                            endTimeUs != -9223372036854775807L && endTimeUs > timeUs && endTimeUs < nextStartUs -> endTimeUs
                            else -> nextStartUs
                        }
                    }
                    i++
                }
                val endTimeUs = (ListUtils.last(entries) as IndexEntry).endTimeUs
                when {
                    endTimeUs == -9223372036854775807L -> Long.MIN_VALUE
                    else -> {
                        if (timeUs < endTimeUs) endTimeUs
                        else Long.MIN_VALUE
                    }
                }
            } else {
                (entries[0] as IndexEntry).timeUs
            }
        }
        else -> {
            if (entries.isEmpty()) Long.MIN_VALUE
            else if (timeUs >= (entries[0] as TimedCue).timeUs) {
                var i = 1
                while (i < entries.size) {
                    val next = entries[i] as TimedCue
                    val nextStartUs = next.timeUs
                    if (timeUs < nextStartUs) {
                        val endTimeUs = (entries[i - 1] as TimedCue).endTimeUs
                        return when {
                            endTimeUs != -9223372036854775807L && endTimeUs > timeUs && endTimeUs < nextStartUs -> endTimeUs
                            else -> nextStartUs
                        }
                    }
                    i++
                }
                val endTimeUs = (ListUtils.last(entries) as TimedCue).endTimeUs
                when {
                    endTimeUs == -9223372036854775807L -> Long.MIN_VALUE
                    else -> {
                        if (timeUs < endTimeUs) endTimeUs
                        else Long.MIN_VALUE
                    }
                }
            } else {
                (entries[0] as TimedCue).timeUs
            }
        }
    } }

    /**
     * Removes entries that no longer matter at timeUs. In kind 0 the last entry to start by timeUs
     * is kept while it is active, meaning its end is unset or not before timeUs. Example: starts
     * 0, 10, 20 with the second entry ending at 15: timeUs 12 removes one entry, and timeUs 16
     * removes two.
     */
    override fun discardBefore(timeUs: Long) {
        when (kind) {
            0 -> {
                val i = findSeekIndex(timeUs)
                if (i == 0) return
                else entries.subList(0, when (val endTimeUs = (entries[i - 1] as IndexEntry).endTimeUs) {
                    -9223372036854775807L -> i - 1
                    else -> {
                        if (endTimeUs >= timeUs) i - 1
                        else i
                    }
                }).clear()
            }
            else -> { // Drops every cue that starts at or before timeUs.
                val i = findSeekIndex(timeUs)
                if (i > 0) {
                    entries.subList(0, i).clear()
                }
            }
        }
    }

    /**
     * Inserts after the last entry whose start is at or before the anchor's, so entries with equal
     * starts keep their arrival order. Returns true only if the anchor is active at timeUs and no
     * entry placed after it has started by then. A start equal to the unset marker throws
     * IllegalArgumentException. Example: starts 0 and 5, an anchor at 3 with no end, timeUs 6: the
     * anchor lands between them and false is returned, because the entry at 5 has already begun.
     */
    override fun addAnchor(anchor: TimedCue, timeUs: Long): Boolean {
        val timestampUs = anchor.timeUs
        Preconditions.checkArgument(timestampUs != -9223372036854775807L)
        var isShown = timestampUs <= timeUs && (
            anchor.endTimeUs == -9223372036854775807L || timeUs < anchor.endTimeUs
        )
        for (i in entries.indices.reversed()) {
            if (timestampUs >= (entries[i] as TimedCue).timeUs) {
                entries.add(i + 1, anchor)
                return isShown
            }
            // An entry placed after the new one that has already started by timeUs takes over, so
            // the new one is not showing.
            if ((entries[i] as TimedCue).timeUs <= timeUs) {
                isShown = false
            }
        }
        entries.add(0, anchor)   // Fall back to front
        return isShown
    }

    /**
     * Uses the same ordering and return rule as addAnchor, for IndexEntry elements.
     */
    override fun addEntry(entry: IndexEntry, timeUs: Long): Boolean {
        val startTimeUs = entry.timeUs
        Preconditions.checkArgument(startTimeUs != -9223372036854775807L)
        var isShown = startTimeUs <= timeUs && (
            entry.endTimeUs == -9223372036854775807L || timeUs < entry.endTimeUs
        )
        for (i in entries.indices.reversed()) {
            if (startTimeUs >= (entries[i] as IndexEntry).timeUs) {
                entries.add(i + 1, entry)
                return isShown
            }
            if ((entries[i] as IndexEntry).timeUs <= timeUs) {
                isShown = false
            }
        }
        entries.add(0, entry)
        return isShown
    }

    /**
     * Rejects a bad name or value through Strings before storing the pair.
     */
    fun addValidated(name: String, value: String) {
        Strings.checkName(name)
        Strings.checkValue(value, name)
        addTrimmed(name, value)
    }

    /**
     * Splits the line at the colon position returned by Strings.indexOfChar; the name is kept as
     * written and only the value is trimmed. An empty string with no colon found throws on the
     * first-character check.
     */
    fun addLenient(line: String) {
        val idx: Int = Strings.indexOfChar(line, ':', 1, 4)
        when {
             idx != -1 -> addTrimmed(line.substring(0, idx), line.substring(idx + 1)
            )
            line[0] == ':' -> addTrimmed("", line.substring(1)) // Leading colon only: empty name.
            // No colon: the whole line is the value, under an empty name.
            else -> addTrimmed("", line)
        }
    }

    /**
     * Appends the name and then the value, keeping them adjacent so that get and removeAll can
     * step by two; only the value goes through Strings.trim.
     */
    fun addTrimmed(name: String, value: String) {
        entries.add(name)
        entries.add(Strings.trim(value).toString())
    }

    /**
     * Reads every element as a String, so the list must have been filled only by the string
     * methods.
     */
    @Suppress("UNCHECKED_CAST")
    fun build(): Headers = Headers((entries as List<String>).toTypedArray())

    /**
     * Scans the pairs from the end so the most recently added value wins. Names match ignoring
     * case, and null means no name matched.
     */
    operator fun get(name: String): String? {
        for (i in entries.size - 2 downTo 0 step 2) {
            if (name.equals(entries[i] as String, ignoreCase = true)) {
                return entries[i + 1] as String
            }
        }
        return null
    }

    /**
     * Removes every pair whose name matches, ignoring case.
     */
    fun removeAll(name: String) {
        var i = 0
        while (i < entries.size) {
            if (name.equals(entries[i] as String, ignoreCase = true)) {
                entries.removeAt(i)
                entries.removeAt(i)
                // Steps back so that the pair which shifted into index i is checked next.
                i -= 2
            }
            i += 2
        }
    }

    /**
     * Both branches empty the same list, whatever the kind.
     */
    override fun clear() {
        when (kind) {
            0 -> entries.clear()
            else -> entries.clear()
        }
    }
}
