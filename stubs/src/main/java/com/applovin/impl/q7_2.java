// Stand-in for one of AppLovin's merged internals (outside code): the ad loader that takes a
// zone's ad; it keeps the zone.
package com.applovin.impl;

import com.applovin.impl.sdk.l_2;

public class q7_2 {
    public static String lastZone;

    public static void b(l_2 sdk, String zone, com.applovin.impl.sdk.ad.b_2 ad) {
        lastZone = zone;
    }
}
