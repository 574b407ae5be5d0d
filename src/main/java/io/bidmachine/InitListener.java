package io.bidmachine;

import utils.Logger;

/**
 * Told how the SDK's initialization ended; its owner is the SDK's configuration.
 */
public class InitListener {
    public final Object owner;
    public volatile Boolean initialized;

    public InitListener(Object owner) {
        this.owner = owner;
    }

    public void onInitResult(boolean success) {
        initialized = success;
        Logger.log("InitListener", () -> success ? "SDK initialized" : "SDK initialization failed");
    }
}
