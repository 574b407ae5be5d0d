package analytics;

import android.os.SystemClock;

import dispatch.EventDispatcher;
import source.MediaPeriodId;
import tracking.EventTime;

/** Stamps the player's analytics events and sends them to the analytics listeners. */
public final class AnalyticsCollector {
    /** The period queue as analytics sees it: the period being read. */
    public static final class PeriodQueue {
        public MediaPeriodId readingPeriod;
    }

    public final PeriodQueue queue = new PeriodQueue();
    public final EventDispatcher listeners = new EventDispatcher();

    public EventTime eventTimeFor(MediaPeriodId periodId) {
        return new EventTime(SystemClock.elapsedRealtime(), periodId);
    }

    public void send(EventTime eventTime, int eventFlag, Object event) {
        listeners.sendEvent(eventTime.realtimeMs, eventFlag, event);
    }
}
