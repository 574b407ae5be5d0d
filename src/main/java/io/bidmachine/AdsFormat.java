package io.bidmachine;

/**
 * Ad formats that a unit can be requested in.
 */
public enum AdsFormat {
    Banner,
    Banner_320x50,
    Banner_728x90,
    Banner_300x250,
    Interstitial,
    InterstitialStatic,
    InterstitialVideo,
    Rewarded,
    RewardedStatic,
    RewardedVideo
}
