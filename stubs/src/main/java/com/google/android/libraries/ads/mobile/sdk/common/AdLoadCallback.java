// Stand-in: the ads SDK's public API: the publisher's callback of an ad load.
package com.google.android.libraries.ads.mobile.sdk.common;

public interface AdLoadCallback {
    void onAdLoaded(Object ad);

    void onAdFailedToLoad(LoadAdError error);
}
