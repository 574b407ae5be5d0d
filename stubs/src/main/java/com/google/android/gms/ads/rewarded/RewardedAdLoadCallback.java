// Stand-in: Google Mobile Ads' rewarded load callback; does nothing unless overridden.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdLoadCallback {
    public void onAdFailedToLoad(String error) {
    }
}
