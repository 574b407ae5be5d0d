/*
 * Reports AdController outcomes: the element handlers call onPrepared after a retryable load
 * failure, onClosed when no element stays active, and onReset after setup.
 */
package app.ads3;

import core.AdError2;
import org.jetbrains.annotations.NotNull;

public interface AdEventListener {

    void onPrepared(final @NotNull AdController controller, final @NotNull AdError2 error);

    void onFailed(final @NotNull AdController controller, final @NotNull AdError2 error);

    void onClosed(final @NotNull AdController controller);

    void onReset(final @NotNull AdController controller);
}
