package media.seek;

import extractor.SeekPointPair;

/**
 * Maps between playback time and byte position in a stream.
 */
public interface TimeSeeker {
    boolean isSeekable();

    long getDurationUs();

    SeekPointPair getSeekPoints(long timeUs);

    long getTimeUs(long position);

    long getEndPosition();

    int getBitrate();
}
