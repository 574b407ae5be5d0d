package app.adcore;

import app.ads.ClickTracking;

import io.bidmachine.AdProcessCallback;

/**
 * An ad process's handle on the SDK: what it reports goes to the callback.
 */
public class AdProcessHandle implements ClickTracking {
    public final AdProcessCallback callback;

    public AdProcessHandle(AdProcessCallback callback) {
        this.callback = callback;
    }

    /** The ad has expired. */
    public void expire() {
        callback.processExpired();
    }
}
