/*
 * Checks TableSeekMap, which maps playback time to byte positions through a 100-entry table and
 * back again. The fixture has data starting at byte 1000, a 100-byte header, 10 s of duration and
 * 25,600 data bytes. Each table value is in 256ths of the data size, so entry i covers i percent
 * of the duration. Seeks are clamped between the header end and the last data byte. With no table
 * and a size of -1, every seek lands at the header end.
 */
package media.seek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import extractor.SeekPointPair;

import org.junit.Test;

public class TableSeekMapTest {
    private static final long DATA_START = 1000;
    private static final int HEADER = 100;
    private static final long DURATION_US = 10_000_000;
    private static final long DATA_SIZE = 25_600;

    /** Entry i is i * 2.56, so the table maps time to bytes evenly. */
    private static TableSeekMap evenTable() {
        long[] table = new long[100];
        for (int i = 0; i < 100; i++) {
            // The cast truncates, so 1 * 2.56 gives 2 and 3 * 2.56 gives 7.
            table[i] = (long) (i * 2.56);
        }
        return new TableSeekMap(DATA_START, HEADER, DURATION_US, 128_000, DATA_SIZE, table);
    }

    private static long position(SeekPointPair points) {
        // Both points of the pair must be equal, which shows that the map gives one exact seek
        // point.
        assertEquals(points.first, points.second);
        return points.first.position;
    }

    @Test
    public void timeMapsToBytesThroughTheTableAndBack() {
        TableSeekMap map = evenTable();
        assertTrue(map.isSeekable());
        assertEquals(DATA_START + DATA_SIZE, map.getEndPosition());
        // 2.5 s is 25% of 10 s, entry 25 is 64, and 64/256 of 25,600 bytes is 6400 past the data
        // start.
        assertEquals(DATA_START + 6400, position(map.getSeekPoints(2_500_000)));
        // Between entries 25 (64) and 26 (66) the byte fraction is interpolated.
        assertEquals(DATA_START + 6500, position(map.getSeekPoints(2_550_000)));
        // The reverse lookup returns the same times, so the mapping round-trips both at an entry
        // and at an interpolated point.
        assertEquals(2_500_000, map.getTimeUs(DATA_START + 6400));
        assertEquals(2_550_000, map.getTimeUs(DATA_START + 6500));
    }

    @Test
    public void seeksAreClampedToTheData() {
        TableSeekMap map = evenTable();
        SeekPointPair start = map.getSeekPoints(-5);
        assertEquals(0, start.first.timeUs);
        // A negative time is clamped to 0, which lands just after the header rather than at the
        // data start.
        assertEquals(DATA_START + HEADER, start.first.position);
        SeekPointPair end = map.getSeekPoints(DURATION_US * 2);
        assertEquals(DURATION_US, end.first.timeUs);
        // A time past the duration is clamped to it, and its position is the last data byte, one
        // before the end position.
        assertEquals(DATA_START + DATA_SIZE - 1, end.first.position);
        assertEquals(0, map.getTimeUs(DATA_START + HEADER));
    }

    @Test
    public void withoutTableEverySeekLandsAfterTheHeader() {
        // A null table with a data size of -1 makes the map unseekable, and -1 also comes back as
        // the end position.
        TableSeekMap map = new TableSeekMap(DATA_START, HEADER, DURATION_US, 128_000, -1, null);
        assertFalse(map.isSeekable());
        assertEquals(-1, map.getEndPosition());
        SeekPointPair points = map.getSeekPoints(5_000_000);
        assertEquals(0, points.first.timeUs);
        assertEquals(DATA_START + HEADER, position(points));
        assertEquals(0, map.getTimeUs(DATA_START + 5000));
    }
}
