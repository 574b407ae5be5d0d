package video;

import playback.ComponentListener;

/** Hands a video renderer's events to the player's listener. */
public final class VideoEventDispatcher {
    public final ComponentListener listener;

    public VideoEventDispatcher(ComponentListener listener) {
        this.listener = listener;
    }
}
