package adtracking;

import com.google.crypto.tink.shaded.protobuf.n1_2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The state of one ad as its events are tracked: whether it is expanded or has been shown, whether
 * its load has completed, and the event codes tracked so far (14 expanded, 15 collapsed).
 */
public final class AdEventTracker {
    public final AtomicBoolean expanded = new AtomicBoolean(false);
    public final AtomicBoolean shown = new AtomicBoolean(false);
    public final AtomicBoolean clickReported = new AtomicBoolean(false);
    private final AtomicBoolean loadCompleted = new AtomicBoolean(false);
    public final List<Integer> events = new CopyOnWriteArrayList<>();

    public void track(int event) {
        n1_2.a("AdEventTracker", "track %d", false, event);
        events.add(event);
    }

    /** True only for the first completion, loaded or failed; later ones are refused. */
    public boolean completeLoad(boolean loaded) {
        boolean first = loadCompleted.compareAndSet(false, true);
        n1_2.a("AdEventTracker", "completeLoad loaded=%s first=%s", false, loaded, first);
        return first;
    }
}
