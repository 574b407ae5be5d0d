package adevents;

/** How a tracking request ended; shouldFallback asks for the fallback pixel. */
public final class TrackingResult {
    public final boolean shouldFallback;

    public TrackingResult(boolean shouldFallback) {
        this.shouldFallback = shouldFallback;
    }
}
