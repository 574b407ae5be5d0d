package playback;

import player.PlayerImpl;

/** The player's listener for its video and surface components. */
public final class ComponentListener {
    public final PlayerImpl player;

    public ComponentListener(PlayerImpl player) {
        this.player = player;
    }
}
