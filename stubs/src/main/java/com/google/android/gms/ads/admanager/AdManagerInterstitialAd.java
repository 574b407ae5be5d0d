// Stand-in: Google Mobile Ads' Ad Manager interstitial. The ad service can't be had here: load
// records the unit it was asked for and answers no fill.
package com.google.android.gms.ads.admanager;

import android.content.Context;

public abstract class AdManagerInterstitialAd {
    public static volatile String lastAdUnitId;

    public static void load(Context context, String adUnitId, AdManagerAdRequest request,
            AdManagerInterstitialAdLoadCallback callback) {
        lastAdUnitId = adUnitId;
        callback.onAdFailedToLoad("No fill");
    }
}
