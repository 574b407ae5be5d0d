/*
 * Covers one class in three modes. Mode 0 holds entries with start and end times, mode 1 holds
 * cues with a start only, and mode 2 is a header list of names and values. For the timelines,
 * getSeekPoints gives what shows at a time, floorTimeUs and ceilingTimeUs give the nearest change
 * before or after it, and discardBefore drops what has ended. The header mode matches names
 * regardless of case, and get returns the last value added for a name.
 */
package app.timeline

import index.IndexEntry
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import seek.ArraySeekResult
import seek.SeekResult
import timing.TimedCue

class TimelineIndexTest {
    /**
     * This constant serves as the end time of cues that have none, and as the floorTimeUs answer
     * of an empty index.
     */
    private val unset = -9223372036854775807L
    private val first = object : SeekResult {}
    private val second = object : SeekResult {}

    @Test
    fun entryTimelineAnswersWhatShowsAndWhenItChanges() {
        val index = TimelineIndex(0)
        // Both calls pass 3. Only the entry spanning 0 to 5, which contains 3, gives true.
        assertTrue(index.addEntry(IndexEntry(first, 0, 5), 3))
        assertFalse(index.addEntry(IndexEntry(second, 10, 20), 3))
        assertSame(first, index.getSeekPoints(3))
        // Nothing shows between 5 and 10, so the empty result comes back.
        assertSame(ArraySeekResult.EMPTY, index.getSeekPoints(7))
        assertEquals(5, index.floorTimeUs(7))
        assertEquals(5, index.ceilingTimeUs(3))
        assertEquals(10, index.ceilingTimeUs(7))
        // There is no change after 25, which is signalled by Long.MIN_VALUE.
        assertEquals(Long.MIN_VALUE, index.ceilingTimeUs(25))
        // The entry still showing at 12 is kept, the ended one goes.
        index.discardBefore(12)
        assertSame(second, index.getSeekPoints(12))
        index.clear()
        // An empty index answers floorTimeUs with the unset constant.
        assertEquals(unset, index.floorTimeUs(12))
    }

    @Test
    fun cueTimelineDropsEveryStartedCue() {
        val index = TimelineIndex(1)
        // The cues are added out of order, yet the cue starting at 0 is the one showing at 5.
        index.addAnchor(TimedCue(second, 10, unset), 0)
        assertTrue(index.addAnchor(TimedCue(first, 0, unset), 0))
        assertSame(first, index.getSeekPoints(5))
        assertEquals(10, index.floorTimeUs(12))
        // Both cues started before 12 and have no end time, so both are dropped.
        index.discardBefore(12)
        assertTrue(index.entries.isEmpty())
    }

    @Test
    fun headerListKeepsTheLastValueOfAName() {
        val headers = TimelineIndex(2)
        headers.addValidated("Content-Type", " text/html ")
        headers.addLenient("x-a:1")
        // A lenient line with nothing before the colon keeps an empty name and the value b.
        headers.addLenient(":b")
        headers.addTrimmed("X-A", "2")
        assertEquals("2", headers["x-a"])
        headers.removeAll("X-A")
        assertNull(headers["x-a"])
        // namesAndValues alternates name and value, and the validated value has lost its
        // surrounding spaces.
        assertArrayEquals(arrayOf("Content-Type", "text/html", "", "b"), headers.build().namesAndValues)
    }

    @Test(expected = IllegalArgumentException::class)
    fun headerNameWithASpaceIsRefused() {
        // addValidated refuses a name that contains a space.
        TimelineIndex(2).addValidated("Bad Name", "v")
    }
}
