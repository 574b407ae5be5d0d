package ads.render;

/** Receives a player event on the main thread. */
public interface PlayerCallback {
    void onPlayerEvent();
}
