package app.adview;

import java.util.ArrayList;
import java.util.List;

import app.adevents.AdEventListener;

/**
 * Drives an ad view through its steps: prepare, proceed to tracking, finish tracking; it keeps
 * the clicks recorded on it.
 */
public final class AdViewController {
    /** Whether tracking has run to its end. */
    public static final class Tracker {
        public boolean finished;
    }

    public final Tracker tracker = new Tracker();
    public final List<Object> clicks = new ArrayList<>();
    public boolean prepared;
    public boolean done;
    public AdEventListener listener;

    public void prepare() {
        prepared = true;
    }

    /** The prepared ad goes on to tracking, which ends it. */
    public void proceed() {
        tracker.finished = true;
    }

    public static void finishTracking(AdViewController controller) {
        controller.done = true;
    }

    public void recordClicks(List<?> clicks) {
        this.clicks.addAll(clicks);
    }
}
