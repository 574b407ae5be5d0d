// Stand-in for the Unity player, a host program that is not rebuilt here: it takes the input events
// that the app forwards to it, logs them and reports them handled.
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.view.InputEvent;

public class UnityPlayerForActivityOrService {
    public final Context context;

    public UnityPlayerForActivityOrService(Context context) {
        this.context = context;
    }

    public boolean injectEvent(InputEvent event) {
        Log.d("UnityPlayer", "injectEvent " + event);
        return true;
    }
}
