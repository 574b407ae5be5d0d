// Stand-in: the ads SDK's public API: the publisher's listener of earned rewards.
package com.google.android.libraries.ads.mobile.sdk.rewarded;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem item);
}
