/*
 * Adds retries to the base element handling: after a failed load or expiry, once the base
 * bookkeeping is done, it asks the controller to retry the element with the controller's
 * lastError. Setup signals onReset only once nothing is pending and the limiter allows it.
 */
package app.ads3;

import core.AdError2;
import element.AdElement;
import org.jetbrains.annotations.NotNull;

public final class RetryAdHandler extends AdElementHandler {

    public final AdController host;

    /**
     * @param manager The host
     */

    public RetryAdHandler(final @NotNull AdController manager) {
        super(manager);
        this.host = manager;
    }

    @Override
    public void onLoadFailed(final @NotNull AdElement element, final @NotNull AdError2 error) {
        super.onLoadFailed(element, error);
        host.retry(element, host.lastError);
    }

    @Override
    public void onExpired(final @NotNull AdElement element, final @NotNull AdError2 error) {
        super.onExpired(element, error);
        host.retry(element, host.lastError);
    }

    @Override
    public void setup(final @NotNull AdElement element) {
        // An invalid element runs the failure path, which also requests a retry; setup then still
        // goes on to the pending and limiter checks.
        if (!element.isValid()) {
            onLoadFailed(element, new AdError2("Failed to setup ad element (" + element + ")"));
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
