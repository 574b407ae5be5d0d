package app.ads3;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts an ad controller's attempts against its limit.
 */
public final class RetryLimiter {
    public final int maxAttempts;
    public final AtomicInteger attempts = new AtomicInteger();

    public RetryLimiter(int maxAttempts) {
        this.maxAttempts = maxAttempts;
    }

    public boolean canRetry() {
        return attempts.get() < maxAttempts;
    }

    /** True while attempts are left; count uses one up. */
    public boolean allow(boolean count) {
        if (!canRetry()) {
            return false;
        }
        if (count) {
            attempts.incrementAndGet();
        }
        return true;
    }
}
