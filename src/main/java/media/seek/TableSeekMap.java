package media.seek;

import extractor.SeekPointPair;
import extractor.SeekPosition;

import utils.MediaUtil;
import com.google.common.base.Preconditions;

/** Seek map driven by a table that maps each percent of the duration to a byte fraction out of 256. */
public final class TableSeekMap implements TimeSeeker {
    /**
     * Start of the data in the stream. Every returned position adds it, and getTimeUs subtracts it
     * first.
     */
    public final long dataStart;
    public final long durationUs;
    public final long endPosition;
    /**
     * Seek positions are clamped to at least this offset. Positions at or below it map to time 0.
     */
    public final int headerBytes;
    public final int bitrate;
    public final long dataSize;
    /**
     * Entry i is the byte position, on a 0 to 256 scale, at i percent of the duration. A null
     * table makes the map unseekable.
     */
    public final long[] timeToBytePercent;

    public TableSeekMap(
            long dataStart, int headerBytes, long durationUs, int bitrate, long dataSize, long[] timeToBytePercent) {
        this.dataStart = dataStart;
        this.headerBytes = headerBytes;
        this.durationUs = durationUs;
        this.bitrate = bitrate;
        this.dataSize = dataSize;
        this.timeToBytePercent = timeToBytePercent;
        // A dataSize of -1 means unknown size, and endPosition is then -1 as well.
        endPosition = dataSize != -1 ? dataStart + dataSize : -1L;
    }

    @Override
    public final boolean isSeekable() {
        return timeToBytePercent != null;
    }

    @Override
    public final int getBitrate() {
        return bitrate;
    }

    @Override
    public final long getEndPosition() {
        return endPosition;
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        if (!isSeekable()) {
            // With no table, the only seek point is time 0 just past the header.
            SeekPosition seekPoint = new SeekPosition(0, dataStart + headerBytes);
            return new SeekPointPair(seekPoint, seekPoint);
        }
        timeUs = MediaUtil.clamp(timeUs, 0, durationUs);
        // Example: a duration of 10,000,000 with timeUs 2,550,000 gives percent 25.5. With
        // table[25] at 60 and table[26] at 70, position is 65.
        double percent = (timeUs * 100d) / durationUs;
        double position = 0;
        if (percent <= 0) {
            position = 0;
        } else if (percent >= 100) {
            position = 256;
        } else {
            // Interpolate between the two neighbouring table entries.
            int previousIndex = (int) percent;
            Preconditions.checkNotNull(timeToBytePercent);
            double previousPosition = timeToBytePercent[previousIndex];
            int maxIndex = 99;
            // The table is read up to index 99. Past that it interpolates toward 256, the end of
            // the data.
            double nextPosition = previousIndex == maxIndex ? 256 : timeToBytePercent[previousIndex + 1];
            position = previousPosition + (nextPosition - previousPosition) * (percent - previousIndex);
        }
        double normalizedPosition = position / 256;
        // Example continued: 65 / 256 × a dataSize of 25,600 gives 6,500, kept within headerBytes
        // and dataSize − 1.
        long seekPosition = MediaUtil.clamp(Math.round(normalizedPosition * dataSize), headerBytes, dataSize - 1);
        SeekPosition seekPoint = new SeekPosition(timeUs, dataStart + seekPosition);
        return new SeekPointPair(seekPoint, seekPoint);
    }

    @Override
    public final long getTimeUs(long position) {
        position -= dataStart;
        if (isSeekable() && position > headerBytes) {
            Preconditions.checkNotNull(timeToBytePercent);
            double positionByte = position * 256d / dataSize;
            // Inverse example: offset 6,500 gives positionByte 65. Index 25 then yields
            // previousTimeUs 2,500,000 and nextTimeUs 2,600,000.
            int previousIndex = MediaUtil.floorIndex(timeToBytePercent, (long) positionByte, true);
            long previousTimeUs = previousIndex * durationUs / 100;
            long previousByte = timeToBytePercent[previousIndex];
            int nextIndex = previousIndex + 1;
            long nextTimeUs = durationUs * nextIndex / 100;
            long nextByte;
            if (previousIndex == 99) {
                nextByte = 256;
            } else {
                nextByte = timeToBytePercent[nextIndex];
            }
            double interpolateFraction =
                    previousByte == nextByte ? 0 : (positionByte - previousByte) / (nextByte - previousByte);
            return Math.round(interpolateFraction * (nextTimeUs - previousTimeUs)) + previousTimeUs;
        }
        // Also reached for any position inside the header.
        return 0;
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }
}
