package player;

/** The player's listener for its renderers' events. */
public final class PlayerListener {
    public final PlayerImpl player;

    public PlayerListener(PlayerImpl player) {
        this.player = player;
    }
}
