/*
 * Reports an AdError2 to the banner's listener, read at run time. Event type 0 calls
 * onAdFailedToLoad, and any other value calls onAdFailedToShow. Nothing happens when the listener
 * is null.
 */
package ads.view;

import callbacks.BannerAdListener;

import core.AdError2;

public final class AdFailureRunnable implements Runnable {

    public final BannerAdView adView;
    public final AdError2 error;
    public final int eventType;

    public AdFailureRunnable(BannerAdView adView, AdError2 adError2, int eventType) {
        this.eventType = eventType;
        this.adView = adView;
        this.error = adError2;
    }

    @Override
    public final void run() {
        // AdViewabilityListener.notifyAdFailToLoad builds this with 0.
        switch (eventType) {
            case 0:
                AdError2 adError2 = this.error;
                BannerAdListener listener = adView.listener;
                if (listener != null) {
                    listener.onAdFailedToLoad(adView, adError2);
                    return;
                }
                return;
            default:
                AdError2 adError22 = this.error;
                BannerAdListener listener2 = adView.listener;
                if (listener2 != null) {
                    listener2.onAdFailedToShow(adView, adError22);
                    return;
                }
                return;
        }
    }
}
