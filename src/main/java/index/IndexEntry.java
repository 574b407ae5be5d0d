package index;

import seek.SeekResult;

/**
 * An item shown from timeUs until endTimeUs (exclusive); an end of -9223372036854775807L means it
 * has none.
 */
public class IndexEntry {
    public final long timeUs;
    public final long endTimeUs;
    public final SeekResult seekResult;

    public IndexEntry(SeekResult seekResult, long timeUs, long endTimeUs) {
        this.seekResult = seekResult;
        this.timeUs = timeUs;
        this.endTimeUs = endTimeUs;
    }
}
