// Stand-in for AppLovin's native ad loader (outside code): keeps the last ad.
package com.applovin.impl.sdk.nativeAd;

public class b_2 {
    public Object last;

    public static void e(b_2 loader, AppLovinNativeAdImpl ad) {
        loader.last = ad;
    }
}
