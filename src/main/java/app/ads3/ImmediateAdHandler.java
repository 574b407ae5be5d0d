/*
 * Adds reporting to the base element handling: shown, failed-load and expired events are passed to
 * the controller's reporter, and failures and expiry also record the error on the controller.
 * After a load, setup rejects invalid elements and otherwise signals onReset only once nothing is
 * pending and the limiter allows it.
 */
package app.ads3;

import core.AdError2;
import element.AdElement;
import org.jetbrains.annotations.NotNull;

public final class ImmediateAdHandler extends AdElementHandler {

    public final AdController host;

    public ImmediateAdHandler(final @NotNull AdController manager) {
        super(manager);
        this.host = manager;
    }

    @Override
    public void onAdShown(final @NotNull AdElement element) {
        super.onAdShown(element);
        host.getReporter().report(element);
    }

    @Override
    public void onLoadFailed(final @NotNull AdElement element, final @NotNull AdError2 error) {
        super.onLoadFailed(element, error);
        host.setError(error);
        host.getReporter().report(element);
    }

    @Override
    public void onExpired(final @NotNull AdElement element, final @NotNull AdError2 error) {
        super.onExpired(element, error);
        host.setError(error);
        host.getReporter().report(element);
    }

    @Override
    public void setup(final @NotNull AdElement element) {
        // An invalid element goes through the full failure path, including reporting, and returns
        // at once so no reset can follow.
        if (!element.isValid()) {
            onLoadFailed(element, new AdError2("Failed to setup ad element (" + element + ")"));
            return;
        }
        if (!host.pending.isEmpty()) {
            return;
        }
        if (!host.limiter.allow(true)) {
            return;
        }
        host.eventListener.onReset(host);
    }
}
