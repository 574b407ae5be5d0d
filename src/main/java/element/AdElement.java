package element;

import ads.playable.VisibilityLock;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One element of an ad controller, such as an ad form: it is valid while it holds a value, and
 * may be retried after a failed load while retryable is set.
 */
public class AdElement implements VisibilityLock {
    public final String name;
    public final AtomicBoolean retryable = new AtomicBoolean(true);
    public volatile boolean attached;
    public volatile Object pendingValue;
    public volatile Object value;

    public AdElement(String name) {
        this.name = name;
    }

    public boolean isValid() {
        return value != null;
    }

    public void setState(boolean attached) {
        this.attached = attached;
    }

    /** Lets go of the element's value, loaded or pending. */
    public void release() {
        pendingValue = null;
        value = null;
    }

    public void reset(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return name;
    }
}
