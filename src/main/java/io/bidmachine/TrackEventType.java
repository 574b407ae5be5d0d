package io.bidmachine;

/**
 * Kinds of events the SDK tracks.
 */
public enum TrackEventType {
    AuctionRequest,
    AdUnitLoadStart,
    Error,
    CrashReport,
    AnrReport;

    /** The number the tracking service knows this kind by. */
    public int getActionValue() {
        return ordinal();
    }
}
