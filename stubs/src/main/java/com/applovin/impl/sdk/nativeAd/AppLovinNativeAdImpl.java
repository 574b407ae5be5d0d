// Stand-in for AppLovin's native ad (outside code).
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
}
