package app.ads;

import app.ads.adapter.AdBridge;

/**
 * Locator backed by an AdBridge source, kept as given.
 */
public final class CallbackSource implements Locator {
    public final AdBridge source;

    public CallbackSource(AdBridge source) {
        this.source = source;
    }
}
