package io.bidmachine;

import java.util.List;

import errors.ErrorDetails;
import tracking.TrackingCallback;
import utils.Logger;

/**
 * Reaches tracking URLs and tells their callback of failures.
 */
public final class UrlTracker {
    private UrlTracker() {
    }

    /** Tells the callback, if any, that each URL failed. */
    public static void reportFailure(List<String> urls, TrackingCallback callback, int actionValue, ErrorDetails error) {
        for (String url : urls) {
            Logger.log("UrlTracker", () -> "Failed to track " + url + ": " + error);
            if (callback != null) {
                callback.onTrackingFailed(url, actionValue, error);
            }
        }
    }
}
