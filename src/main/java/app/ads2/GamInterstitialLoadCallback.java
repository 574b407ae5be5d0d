/*
 * Interstitial load callback with no overrides, passed to each load call.
 */
package app.ads2;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

public final class GamInterstitialLoadCallback extends AdManagerInterstitialAdLoadCallback {
}
