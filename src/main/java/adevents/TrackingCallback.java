package adevents;

/** Told how a tracking request ended. */
public interface TrackingCallback {
    void onTrackingResult(TrackingResult result);
}
