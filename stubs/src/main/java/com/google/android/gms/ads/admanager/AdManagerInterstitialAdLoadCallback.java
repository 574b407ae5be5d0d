// Stand-in: Google Mobile Ads' interstitial load callback; does nothing unless overridden.
package com.google.android.gms.ads.admanager;

public abstract class AdManagerInterstitialAdLoadCallback {
    public void onAdFailedToLoad(String error) {
    }
}
