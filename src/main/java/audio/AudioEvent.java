package audio;

import app.util.SwitchableHolder;

/** An audio renderer's event for its listener (the dispatcher's extra); kind 2 a track set up. */
public final class AudioEvent implements Runnable {
    public final SwitchableHolder dispatcher;
    public final AudioTrackConfig config;
    public final int kind;

    public AudioEvent(SwitchableHolder dispatcher, AudioTrackConfig config, int kind) {
        this.dispatcher = dispatcher;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((AudioListener) dispatcher.extra).onAudioTrackInitialized(config);
    }
}
