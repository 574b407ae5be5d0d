// Stand-in for AppLovin's mediation adapter ad view listener (outside code): keeps the last ad.
package com.applovin.mediation.adapters;

import com.applovin.sdk.AppLovinAd;

public class AppLovinAdapterAdViewListener {
    public Object last;

    public static void a(AppLovinAdapterAdViewListener listener, AppLovinAd ad) {
        listener.last = ad;
    }
}
