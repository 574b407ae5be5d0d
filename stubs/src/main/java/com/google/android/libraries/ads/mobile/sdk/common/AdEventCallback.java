// Stand-in: the ads SDK's public API: the publisher's listener of an ad's events.
package com.google.android.libraries.ads.mobile.sdk.common;

public interface AdEventCallback {
    default void onAdPaid(AdValue value) {
    }

    default void onAdFailedToShowFullScreenContent(FullScreenContentError error) {
    }
}
