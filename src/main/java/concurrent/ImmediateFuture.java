/*
 * Holds one shared future that has already completed with null, for callers that need a finished
 * Void future.
 */
package concurrent;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** Futures that are already complete. */
public final class ImmediateFuture {
    private ImmediateFuture() {
    }

    public static final ListenableFuture<Void> VOID = Futures.immediateVoidFuture();
}
