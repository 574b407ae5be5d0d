// Stand-in: the ads SDK's public API: the publisher's listener of a swipeable interstitial.
package com.google.android.libraries.ads.mobile.sdk.swipeableinterstitial;

public interface SwipeableInterstitialAdEventCallback {
    void onAdScreenHoldTimerStarted();
}
