/*
 * Sends each playback event to every registered listener, in list order, stamped with the
 * elapsed-realtime clock unless the caller supplies its own time.
 */
package dispatch;

import android.os.SystemClock;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Sends playback events, stamped with the time they happened, to its listeners. */
public final class EventDispatcher {
    public interface Listener {
        void onEvent(long eventTimeMs, int eventFlag, Object event);
    }

    /**
     * Copy-on-write, so a listener can be added or removed during a send; the loop keeps going
     * over the list as it was when it began.
     */
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public long currentEventTime() {
        return SystemClock.elapsedRealtime();
    }

    public void sendEvent(int eventFlag, Object event) {
        sendEvent(currentEventTime(), eventFlag, event);
    }

    public void sendEvent(long eventTimeMs, int eventFlag, Object event) {
        for (Listener listener : listeners) {
            listener.onEvent(eventTimeMs, eventFlag, event);
        }
    }
}
