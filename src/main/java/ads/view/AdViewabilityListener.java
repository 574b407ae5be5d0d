/*
 * Forwards load results and viewability callbacks to a BannerAdView held by weak reference. Every
 * method does nothing once that view has been collected. A load outcome reaches the banner
 * listener on the main thread only when state.completeLoad accepts it. Events that need an
 * impression are buffered in pendingEvents until the view has been shown.
 */
package ads.view;

import ads.playable.MainThread;

import app.ads3.AdSession;

import com.google.crypto.tink.shaded.protobuf.n1_2;

import core.AdError2;

import java.lang.ref.WeakReference;

import kotlin.Pair;

import tracking.ViewabilityEvent;

import viewability.ViewabilityCallback;

public final class AdViewabilityListener implements ViewabilityCallback {

    public final WeakReference adViewRef;

    /**
     * Both branches store the same weak reference, so variant has no effect on the result.
     */
    public AdViewabilityListener(BannerAdView adView, int variant) {
        switch (variant) {
            case 1:
                this.adViewRef = new WeakReference(adView);
                return;
            default:
                this.adViewRef = new WeakReference(adView);
                return;
        }
    }

    public void notifyAdLoaded(AdSession session) {
        final BannerAdView adView = (BannerAdView) adViewRef.get();
        // The listener hears a load outcome only when completeLoad returns true, whether the
        // outcome is success or failure.
        if (adView != null && adView.state.completeLoad(true)) {
            String tag = adView.tag;
            n1_2.a(tag, "notifyAdLoaded", false);
            MainThread.runOnMainThread(new AdEventRunnable(adView, 4));
        }
    }

    public void notifyAdFailToLoad(AdSession session, final AdError2 adError2) {
        final BannerAdView adView = (BannerAdView) adViewRef.get();
        if (adView != null && adView.state.completeLoad(false)) {
            String tag = adView.tag;
            boolean isError = true;
            n1_2.a(tag, "notifyAdFailToLoad - %s", isError, adError2);
            MainThread.runOnMainThread(new AdFailureRunnable(adView, adError2, 0));
        }
    }

    @Override
    public void onViewabilityShown() {
        final BannerAdView adView = (BannerAdView) adViewRef.get();
        if (adView != null) {
            String tag = adView.tag;
            n1_2.a(tag, "onViewabilityShown", false);
            // Passes true here, while a return to the screen passes false.
            adView.updateVisibility(true);
        }
    }

    @Override
    public void onViewabilityEvent(ViewabilityEvent event) {
        final BannerAdView adView = (BannerAdView) adViewRef.get();
        if (adView != null) {
            String tag = adView.tag;
            n1_2.a(tag, "onViewabilityEvent (%s)", false, event);
            // Events that need an impression are queued until the ad has been shown.
            if (adView.state.shown.get() || !event.requiresImpression) {
                adView.handleViewabilityEvent(event, null);
            } else {
                // The event is stored as a pair with a null error, the same shape
                // handleViewabilityEvent takes.
                adView.pendingEvents.add(new Pair(event, null));
            }
        }
    }

    @Override
    public void onViewabilityError(final ViewabilityEvent event, final AdError2 adError2) {
        final BannerAdView adView = (BannerAdView) adViewRef.get();
        if (adView != null) {
            // Errors skip the shown check and are handled at once, even if they need an
            // impression.
            adView.handleViewabilityEvent(event, adError2);
        }
    }

    @Override
    public void onScreenStateChanged(boolean inScreen) {
        final BannerAdView adView = (BannerAdView) adViewRef.get();
        if (adView != null) {
            if (inScreen) {
                adView.updateVisibility(false);
            } else {
                String tag = adView.tag;
                n1_2.a(tag, "onViewOutOfScreen", false);
                // Leaving the screen hides the ad the same way a window detach of AdContainerView
                // does.
                adView.onHidden();
            }
        }
    }
}
