package tracking;

import errors.ErrorDetails;

/**
 * Told when a tracking URL could not be reached.
 */
public interface TrackingCallback {
    void onTrackingFailed(String url, int actionValue, ErrorDetails error);
}
