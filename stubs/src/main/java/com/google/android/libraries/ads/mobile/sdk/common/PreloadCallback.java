// Stand-in: the ads SDK's public API: the publisher's listener of ad preloading.
package com.google.android.libraries.ads.mobile.sdk.common;

public interface PreloadCallback {
    void onAdFailedToPreload(String adUnitId, LoadAdError error);

    void onAdsExhausted(String adUnitId);
}
