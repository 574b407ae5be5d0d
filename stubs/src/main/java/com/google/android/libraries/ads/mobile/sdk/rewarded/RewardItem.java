// Stand-in: the ads SDK's public API: a reward the user earned.
package com.google.android.libraries.ads.mobile.sdk.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
