/*
 * Records SDK events for tracking: eventStart notes a start time per event type, and trackEvent
 * builds an Event, logs it and appends it to one static queue shared by every instance.
 */
package tracking;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import errors.ErrorDetails;
import io.bidmachine.AdsType;
import io.bidmachine.TrackEventType;
import utils.Logger;

/**
 * Tracks the SDK's events: each tracked event joins the queue that goes to the tracking service.
 */
public abstract class TrackingObject {
    /** Events waiting for the tracking service, oldest first. */
    public static final ConcurrentLinkedQueue<Event> sendQueue = new ConcurrentLinkedQueue<>();

    /**
     * Latest start time per event type; a repeated eventStart for the same type overwrites the
     * earlier time. trackEvent does not read this map, so callers pass startMs themselves.
     */
    public final Map<TrackEventType, Long> startTimes = new ConcurrentHashMap<>();

    /** Marks the start of an event, now. */
    public void eventStart(TrackEventType type) {
        startTimes.put(type, System.currentTimeMillis());
    }

    public void trackEvent(TrackEventType type, long startMs, long finishMs, AdsType adsType,
            Map<String, String> params, ErrorDetails error) {
        Event event = new Event(type, startMs, finishMs, adsType, params, error);
        // Passing a method reference lets Logger build the text only when debug logging is on.
        Logger.log("TrackingObject", event::toString);
        sendQueue.add(event);
    }

    /** One tracked event. */
    public static final class Event {
        public final TrackEventType type;
        public final long startMs;
        public final long finishMs;
        public final AdsType adsType;
        public final Map<String, String> params;
        public final ErrorDetails error;

        Event(TrackEventType type, long startMs, long finishMs, AdsType adsType, Map<String, String> params,
                ErrorDetails error) {
            this.type = type;
            this.startMs = startMs;
            this.finishMs = finishMs;
            this.adsType = adsType;
            this.params = params;
            this.error = error;
        }

        @Override
        public String toString() {
            // Reads as type, start..finish, then the error if there is one; for example a type
            // with start 100 and finish 250 and no error gives "<type> 100..250".
            return type + " " + startMs + ".." + finishMs + (error != null ? " " + error : "");
        }
    }
}
