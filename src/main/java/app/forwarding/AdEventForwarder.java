package app.forwarding;

import app.adevents.AdEventListener;

/** Forwards an ad view's click to the listener that the publisher gave. */
public final class AdEventForwarder implements AdEventListener {
    private final Runnable onClicked;

    public AdEventForwarder(Runnable onClicked) {
        this.onClicked = onClicked;
    }

    public void onAdClicked() {
        onClicked.run();
    }
}
