package audio;

import app.util.SwitchableHolder;

/** An audio renderer; its event dispatcher holds the handler (value) and listener (extra). */
public final class AudioRenderer {
    public final SwitchableHolder eventDispatcher;

    public AudioRenderer(SwitchableHolder eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
