package timing;

import index.IndexEntry;

import seek.SeekResult;

/** A cue shown from timeUs until endTimeUs, kept by the cue timeline kinds. */
public class TimedCue extends IndexEntry {
    public TimedCue(SeekResult seekResult, long timeUs, long endTimeUs) {
        super(seekResult, timeUs, endTimeUs);
    }
}
