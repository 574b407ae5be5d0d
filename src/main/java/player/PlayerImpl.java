package player;

/** The player's state as its controls change it. */
public class PlayerImpl {
    /** Whether the player plays once ready, after audio focus is taken into account. */
    public boolean playWhenReady;
    /** 1 while playback waits on a transient loss of audio focus, else 0. */
    public int playbackSuppressionReason;
    public int playWhenReadyChangeReason;

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    /**
     * command -1 stops playback, 0 holds it until focus returns, 1 lets it play; reason says why
     * playWhenReady changed.
     */
    public void updatePlayWhenReady(int command, int reason, boolean playWhenReady) {
        boolean play = playWhenReady && command != -1;
        int suppression = play && command != 1 ? 1 : 0;
        if (this.playWhenReady == play && playbackSuppressionReason == suppression) {
            return;
        }
        this.playWhenReady = play;
        playbackSuppressionReason = suppression;
        playWhenReadyChangeReason = reason;
    }
}
