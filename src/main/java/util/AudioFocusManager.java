package util;

import android.media.AudioManager;

/**
 * The player's audio focus. States: 0 not requested, 1 none, 2 held, 3 lost for a while, 4 lost for
 * a while with the player ducked to volume 0.2.
 */
public final class AudioFocusManager {
    public final AudioManager audioManager;
    public final FocusChangeHolder listener;
    public PlayerControl playerControl;
    public int focusState;
    public float volumeMultiplier = 1f;

    public AudioFocusManager(AudioManager audioManager, PlayerControl playerControl, android.os.Handler handler) {
        this.audioManager = audioManager;
        this.playerControl = playerControl;
        this.listener = new FocusChangeHolder(this, 7, handler);
    }

    public void setFocusState(int state) {
        focusState = state;
        volumeMultiplier = state == 4 ? 0.2f : 1f;
    }

    /** Gives focus back to the system, unless it was never requested. */
    public void abandonFocus() {
        if (focusState != 0) {
            audioManager.abandonAudioFocus(listener);
        }
    }
}
