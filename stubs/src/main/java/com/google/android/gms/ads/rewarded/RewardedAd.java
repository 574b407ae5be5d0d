// Stand-in: Google Mobile Ads' rewarded ad. The ad service can't be had here: load records the
// unit it was asked for and answers no fill.
package com.google.android.gms.ads.rewarded;

import android.content.Context;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

public abstract class RewardedAd {
    public static volatile String lastAdUnitId;

    public static void load(Context context, String adUnitId, AdManagerAdRequest request,
            RewardedAdLoadCallback callback) {
        lastAdUnitId = adUnitId;
        callback.onAdFailedToLoad("No fill");
    }
}
