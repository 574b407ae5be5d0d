package io.bidmachine;

import java.util.Locale;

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
    RewardedVideo;

    /** The format whose remote name, its name in snake case (e.g. "banner_320x50"), is given; else null. */
    public static AdsFormat byRemoteName(String remoteName) {
        for (AdsFormat format : values()) {
            if (format.name().replaceAll("(?<=[a-z])(?=[A-Z])", "_").toLowerCase(Locale.ROOT).equals(remoteName)) {
                return format;
            }
        }
        return null;
    }
}
