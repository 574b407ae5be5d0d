// Stand-in for the ad SDK's ad view controller (com.applovin internals): keeps the visibility it
// is handed.
package com.applovin.impl.adview;

public class a {
    public int visibility;

    public static void q(a controller, int visibility) {
        controller.visibility = visibility;
    }

    public String lastEvent;

    public static void n(a controller, String event, String detail) {
        controller.lastEvent = event;
    }
}
