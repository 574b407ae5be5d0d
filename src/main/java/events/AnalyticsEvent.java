package events;

import player.DecoderStats;
import tracking.EventTime;

/** A decoder's counters at a time, as an analytics event of a code. */
public final class AnalyticsEvent {
    public final int code;
    public final EventTime eventTime;
    public final DecoderStats stats;

    public AnalyticsEvent(int code, EventTime eventTime, DecoderStats stats) {
        this.code = code;
        this.eventTime = eventTime;
        this.stats = stats;
    }
}
