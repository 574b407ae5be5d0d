package app.ads3;

import adtracking.AdEventTracker;

/**
 * One shown ad: its log tag, its tracked state and the controller that runs its elements.
 */
public final class AdSession {
    public final String tag;
    public final AdEventTracker state = new AdEventTracker();
    public final AdController controller;

    public AdSession(String tag, AdController controller) {
        this.tag = tag;
        this.controller = controller;
    }
}
