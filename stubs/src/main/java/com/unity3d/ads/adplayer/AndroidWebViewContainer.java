// Stand-in for the Unity Ads SDK's web view container: b keeps the last insets applied and gives
// them back unchanged.
package com.unity3d.ads.adplayer;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public class AndroidWebViewContainer {
    public WindowInsetsCompat lastInsets;

    public static WindowInsetsCompat b(AndroidWebViewContainer container, View view, WindowInsetsCompat insets) {
        container.lastInsets = insets;
        return insets;
    }
}
