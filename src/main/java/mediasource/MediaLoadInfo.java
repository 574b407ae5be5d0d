package mediasource;

/** What was loaded: the data type and its time span in milliseconds. */
public final class MediaLoadInfo {
    public final int dataType;
    public final long startMs;
    public final long endMs;

    public MediaLoadInfo(int dataType, long startMs, long endMs) {
        this.dataType = dataType;
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
