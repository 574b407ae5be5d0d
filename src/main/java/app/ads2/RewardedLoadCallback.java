/*
 * Rewarded load callback with no overrides, passed to each RewardedAd.load call.
 */
package app.ads2;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
}
