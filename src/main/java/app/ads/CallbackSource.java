package app.ads;

import app.ads.adapter.AdBridge;

/**
 * Locator of a gradient (an AdBridge of kind 21), kept as given.
 */
public final class CallbackSource implements Locator {
    public final AdBridge gradient;

    public CallbackSource(AdBridge gradient) {
        this.gradient = gradient;
    }
}
