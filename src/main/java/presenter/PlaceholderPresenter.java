package presenter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.events.AdEvent;

import loaders.AdLoader;

/**
 * Shows a placeholder until an ad is there: it asks its loader for the ad, keeps the events it is
 * handed, and is detached from its host once, when its state advances.
 */
public final class PlaceholderPresenter {
    /** The presenter's state: it advances once, to detached. */
    public static final class State {
        private final AtomicBoolean detached = new AtomicBoolean(false);

        public boolean advance(boolean detach) {
            return detach && detached.compareAndSet(false, true);
        }
    }

    public final AdLoader adLoader;
    public final Object adContext;
    public final PresenterHost host;
    public final State state = new State();
    public final List<AdEvent> events = new CopyOnWriteArrayList<>();

    public PlaceholderPresenter(AdLoader adLoader, Object adContext, PresenterHost host) {
        this.adLoader = adLoader;
        this.adContext = adContext;
        this.host = host;
    }

    public void handleEvent(AdEvent event) {
        events.add(event);
    }
}
