/*
 * Records an ad process's callbacks: each one stores its event name in lastEvent and logs it
 * through a lazily built message. The failure and viewability callbacks store their error first,
 * so the logged line carries it.
 */
package io.bidmachine;

import java.util.Map;

import app.ads.ClickInfo;

import core.ComponentId;

import errors.ErrorDetails;

import tracking.ViewabilityEvent;
import utils.Logger;

/**
 * An ad's process in the SDK: keeps the last thing its ad unit reported, the last error and the
 * last engaged-click extras.
 */
public class AdProcess implements AdProcessCallback {
    public volatile String lastEvent;
    public volatile ErrorDetails lastError;
    public volatile Map<String, ?> engagedClickExtras;

    /**
     * The lambda reads lastError when the logger builds the message. Only the error callbacks set
     * it, so a later success still logs the last error stored.
     */
    private void report(String event) {
        lastEvent = event;
        Logger.log("AdProcess", () -> event + (lastError != null ? " " + lastError : ""));
    }

    @Override
    public void processLoadSuccess() {
        report("LoadSuccess");
    }

    @Override
    public void processLoadFail(ErrorDetails error) {
        // Stored before report so this failure's log line includes its error.
        lastError = error;
        report("LoadFail");
    }

    @Override
    public void processShown() {
        report("Shown");
    }

    @Override
    public void processShowFail(ErrorDetails error) {
        lastError = error;
        report("ShowFail");
    }

    @Override
    public void processClosed() {
        report("Closed");
    }

    @Override
    public void processDestroy() {
        report("Destroy");
    }

    @Override
    public void processExpired() {
        report("Expired");
    }

    @Override
    public void processFillAd() {
        report("FillAd");
    }

    @Override
    public void processFinished() {
        report("Finished");
    }

    @Override
    public void onEngagedClick(Map<String, ?> extras) {
        engagedClickExtras = extras;
        report("EngagedClick");
    }

    @Override
    public void processClicked(ComponentId component, ClickInfo click) {
        report("Clicked");
    }

    @Override
    public void onBrokenCreativeEvent(Map<String, ?> params) {
        report("BrokenCreative " + params);
    }

    @Override
    public void onNetworkViewabilityEvent(ViewabilityEvent event, ErrorDetails error) {
        // Overwrites any earlier error, null included, so a viewability event without an error
        // clears one left by a load or show failure.
        lastError = error;
        report("Viewability " + event);
    }
}
