package ads.render;

import app.ads4.AdEventHandler;

import kotlinx.coroutines.CoroutineScopeKt;

/** A player callback that turns mute changes into events of its handler. */
public abstract class MuteCallback implements PlayerCallback {
    public final AdEventHandler handler;

    public MuteCallback(AdEventHandler handler) {
        this.handler = handler;
    }

    public abstract void onMute(Integer volume);

    public abstract void onUnmute(Integer volume);

    public abstract String getId();

    /** Its handler's scope is cancelled, so no later event of it runs. */
    public void release() {
        CoroutineScopeKt.cancel(handler.scope, null);
    }

    /** A mute callback takes no other player event. */
    @Override
    public void onPlayerEvent() {
    }
}
