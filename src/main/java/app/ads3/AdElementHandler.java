package app.ads3;

import com.google.crypto.tink.shaded.protobuf.n1_2;

import core.AdError2;
import element.AdElement;
import org.jetbrains.annotations.NotNull;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base handler for the ad element events of one AdController. Subclasses decide in setup what
 * follows a successful load.
 */
public abstract class AdElementHandler {

    /**
     * The {@link #manager} property
     */

    public final AdController manager;

    /**
     * The {@link #loaded} property
     */

    public final AtomicBoolean loaded;

    /**
     * Constructor
     *
     * @param manager The manager
     */

    public AdElementHandler(final @NotNull AdController manager) {
        super();
        this.manager = manager;
        loaded = new AtomicBoolean(false);
    }

    /**
     * Called when the ad form of an element is shown
     *
     * @param element The callee element
     */

    public void onAdShown(final @NotNull AdElement element) {
        n1_2.a(manager.tag, "AdElement (" + element + ") - onAdFormShown", false);
    }

    /**
     * @param element The callee element
     */

    public void onLoadFailed(final @NotNull AdElement element, final @NotNull AdError2 error) {
        n1_2.a(manager.tag, "AdElement (" + element + ") - onAdFormFailToLoad - " + error, true);
        manager.pending.remove(element);
        // The element has already left pending. onPrepared fires only for a retryable element
        // while the limiter still allows retries.
        if (element.retryable.get() && manager.limiter.canRetry()) {
            manager.eventListener.onPrepared(manager, error);
        }
        finish(element);
    }

    /**
     * Handles the first load of an element; later calls are ignored.
     */

    public final void onLoaded(final @NotNull AdElement element) {
        // The loaded flag belongs to the handler, so only the first element to load through it
        // reaches setup. Later loads, even of other elements, return here.
        if (!loaded.compareAndSet(false, true)) {
            return;
        }
        n1_2.a(manager.tag, "AdElement (" + element + ") - onAdFormLoaded", false);
        // Leaves pending before setup, because setup checks whether pending is empty.
        manager.pending.remove(element);
        setup(element);
    }

    /**
     * Called when the ad fails to show
     *
     * @param error The thrown error
     *
     * @param element The callee element
     */

    public final void onShowFailed(final @NotNull AdElement element, final @NotNull AdError2 error) {
        // Unlike a load failure or expiry, this does not call finish, so the element stays in
        // active.
        n1_2.a(manager.tag, "AdElement (" + element + ") - onAdFormFailToShow - " + error, true);
    }

    /**
     * Called when the ad of an element expires
     *
     * @param element The callee element
     *
     * @param error The thrown error
     */

    public void onExpired(final @NotNull AdElement element, final @NotNull AdError2 error) {
        n1_2.a(manager.tag, "AdElement (" + element + ") - onAdFormExpired - " + error, true);
        finish(element);
    }

    /**
     * @param element The callee element
     */

    public final void finish(final @NotNull AdElement element) {
        // onClosed fires only after the last active element finishes and the limiter still allows
        // retries.
        manager.active.remove(element);
        if (!manager.active.isEmpty()) {
            return;
        }
        if (!manager.limiter.canRetry()) {
            return;
        }
        manager.eventListener.onClosed(manager);
    }

    public abstract void setup(final @NotNull AdElement element);
}
