package app.ads3;

import com.google.crypto.tink.shaded.protobuf.n1_2;

import ads.render.MuteCallback;

import core.AdError2;
import element.AdElement;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Runs an ad's elements: those still loading are pending, those not finished are active. Failed
 * elements are retried while the limiter allows. Script commands find their targets by name.
 */
public class AdController {
    public final String tag;
    public final Set<AdElement> pending = ConcurrentHashMap.newKeySet();
    public final Set<AdElement> active = ConcurrentHashMap.newKeySet();
    public final RetryLimiter limiter;
    public final AdEventListener eventListener;
    public final Map<String, Object> targets = new ConcurrentHashMap<>();
    public volatile AdError2 lastError;
    /** Hears the ad's phases; a placeholder's listener sets itself here. */
    public volatile AdEventListener phaseListener;
    /** Who hears the ad's view callbacks, by list, and who hosts it; the mute callback hears its events. */
    public final List<Object> callbacks = new CopyOnWriteArrayList<>();
    public final List<Object> secondaryCallbacks = new CopyOnWriteArrayList<>();
    public final List<Object> renderListeners = new CopyOnWriteArrayList<>();
    public volatile Object host;
    public volatile MuteCallback muteCallback;
    private final Reporter reporter = new Reporter();

    public AdController(String tag, AdEventListener eventListener, RetryLimiter limiter) {
        this.tag = tag;
        this.eventListener = eventListener;
        this.limiter = limiter;
    }

    public void setListeners(Object callbacks, Object host) {
        this.callbacks.clear();
        this.callbacks.add(callbacks);
        this.host = host;
    }

    /** A failed load ends: no element is left pending or active, and the phase listener resets. */
    public void handleLoadFailure() {
        pending.clear();
        active.clear();
        phaseListener.onReset(this);
    }

    /** The ad closed: no element is left active. */
    public void handleClosed() {
        active.clear();
    }

    /** Starts an element: it is pending until it loads and active until it finishes. */
    public void add(AdElement element) {
        pending.add(element);
        active.add(element);
    }

    public void setError(AdError2 error) {
        lastError = error;
    }

    public MuteCallback getMuteCallback() {
        return muteCallback;
    }

    public Reporter getReporter() {
        return reporter;
    }

    /** Starts the element again while the limiter allows; else the controller has failed. */
    public void retry(AdElement element, AdError2 error) {
        if (limiter.allow(true)) {
            add(element);
        } else {
            eventListener.onFailed(this, error);
        }
    }

    public Object findTarget(String name) {
        return targets.get(name);
    }

    public static void reportMissing(AdController controller, String command, String name) {
        controller.report(new AdError2(command + ": no target named " + name));
    }

    public static void reportTypeMismatch(AdController controller, String command, String name, String type) {
        controller.report(new AdError2(command + ": target " + name + " is not a " + type));
    }

    private void report(AdError2 error) {
        n1_2.a(tag, error.getMessage(), true);
        setError(error);
    }

    /** Logs what became of an element. */
    public final class Reporter {
        public void report(AdElement element) {
            n1_2.a(tag, "AdElement (" + element + ") - reported" + (lastError != null ? " - " + lastError : ""), false);
        }
    }
}
