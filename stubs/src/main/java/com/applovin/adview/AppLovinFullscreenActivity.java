// Stand-in for AppLovin's fullscreen ad activity (outside code): keeps what it was last handed.
package com.applovin.adview;

import com.applovin.impl.r2_2;

public class AppLovinFullscreenActivity {
    public Object last;

    public static void e(AppLovinFullscreenActivity activity, Long delay) {
        activity.last = delay;
    }

    public static void f(AppLovinFullscreenActivity activity, r2_2 presenter) {
        activity.last = presenter;
    }
}
