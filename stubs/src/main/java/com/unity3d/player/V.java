// Stand-in for the Unity player's view: an empty view over the player, with the overlay that
// hides it while shown (none by default).
package com.unity3d.player;

import android.view.View;

import app.input.InputOverlay;

public class V extends View {
    public final UnityPlayerForActivityOrService player;
    public InputOverlay a;

    public V(UnityPlayerForActivityOrService player) {
        super(player.context);
        this.player = player;
    }
}
