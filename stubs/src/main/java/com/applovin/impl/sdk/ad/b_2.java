// Stand-in for an AppLovin SDK internal (obfuscated): A adds an item to the ad and gives it back.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.m5_2;

public class b_2 {
    public static Object A(d_2 ad, m5_2 item) {
        ad.items.add(item);
        return item;
    }
}
