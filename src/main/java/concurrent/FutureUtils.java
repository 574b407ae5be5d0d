package concurrent;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** Future helpers over Guava's. */
public final class FutureUtils {
    private FutureUtils() {
    }

    /** A future that follows the given one, whose cancellation does not reach it. */
    public static ListenableFuture nonCancelling(ListenableFuture<?> future) {
        return Futures.nonCancellationPropagating(future);
    }
}
