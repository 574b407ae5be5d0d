package util;

import android.media.AudioManager;
import android.os.Handler;

import app.net.DispatchRunnable;

/**
 * Hears audio focus changes from the system and posts each, as kind, to target on the handler's
 * thread.
 */
public final class FocusChangeHolder implements AudioManager.OnAudioFocusChangeListener {
    public final Object target;
    public final int kind;
    public final Handler handler;

    public FocusChangeHolder(Object target, int kind, Handler handler) {
        this.target = target;
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        handler.post(new DispatchRunnable(focusChange, kind, this));
    }
}
