/*
 * Covers an ad's load, fill, show, click, close, expiry, destroy and finish, plus broken creatives
 * and viewability; load, show and viewability reports carry ErrorDetails, and clicks carry a
 * component or extras.
 */
package io.bidmachine;

import java.util.Map;

import app.ads.ClickInfo;

import core.ComponentId;

import errors.ErrorDetails;

import tracking.ViewabilityEvent;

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

    void processClicked(ComponentId component, ClickInfo click);

    void onBrokenCreativeEvent(Map<String, ?> params);

    void onNetworkViewabilityEvent(ViewabilityEvent event, ErrorDetails error);
}
