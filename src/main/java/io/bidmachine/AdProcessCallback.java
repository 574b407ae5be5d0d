package io.bidmachine;

import java.util.Map;

import errors.ErrorDetails;

/**
 * What an ad process tells the SDK about its ad.
 */
public interface AdProcessCallback {
    void processLoadSuccess();

    void processLoadFail(ErrorDetails error);

    void processShown();

    void processShowFail(ErrorDetails error);

    void processClosed();

    void processDestroy();

    void processExpired();

    void processFillAd();

    void processFinished();

    void onEngagedClick(Map<String, ?> extras);
}
