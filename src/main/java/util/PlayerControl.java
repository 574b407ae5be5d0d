package util;

import player.PlayerImpl;

/** The player that audio focus changes act on. */
public final class PlayerControl {
    public final PlayerImpl player;

    public PlayerControl(PlayerImpl player) {
        this.player = player;
    }
}
