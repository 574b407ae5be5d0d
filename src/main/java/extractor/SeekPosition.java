package extractor;

/**
 * A point to seek to: a time and the byte position where reading resumes for it.
 */
public final class SeekPosition {
    public final long timeUs;
    public final long position;

    public SeekPosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SeekPosition)) {
            return false;
        }
        SeekPosition other = (SeekPosition) obj;
        return timeUs == other.timeUs && position == other.position;
    }

    @Override
    public int hashCode() {
        return 31 * Long.hashCode(timeUs) + Long.hashCode(position);
    }

    @Override
    public String toString() {
        return "[timeUs=" + timeUs + ", position=" + position + "]";
    }
}
