package app.events;

/** Told when the ad is clicked. */
public interface EventCallback {
    void notifyAdClicked();
}
