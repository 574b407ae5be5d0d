package ads.render;

import app.ads4.AdEventHandler;

/** A player callback that turns mute changes into events of its handler. */
public abstract class MuteCallback implements PlayerCallback {
    public final AdEventHandler handler;

    public MuteCallback(AdEventHandler handler) {
        this.handler = handler;
    }

    public abstract void onMute(Integer volume);

    public abstract void onUnmute(Integer volume);

    public abstract String getId();

    /** A mute callback takes no other player event. */
    @Override
    public void onPlayerEvent() {
    }
}
