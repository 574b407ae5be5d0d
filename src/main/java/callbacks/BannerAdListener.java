/*
 * Each method has an empty default body, so an app overrides only the events it needs. Every
 * callback gets the banner view, and the two failure callbacks also get an AdError2.
 */
package callbacks;

import ads.view.BannerAdView;

import core.AdError2;

/**
 * What the app hears from a banner. Every callback is optional.
 */
public interface BannerAdListener {
    default void onAdLoaded(BannerAdView adView) {
    }

    default void onAdFailedToLoad(BannerAdView adView, AdError2 error) {
    }

    default void onAdImpression(BannerAdView adView) {
    }

    default void onAdFailedToShow(BannerAdView adView, AdError2 error) {
    }

    default void onAdClicked(BannerAdView adView) {
    }

    default void onAdOpened(BannerAdView adView) {
    }

    default void onAdClosed(BannerAdView adView) {
    }

    default void onAdExpired(BannerAdView adView) {
    }
}
