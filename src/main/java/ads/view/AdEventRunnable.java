/*
 * Delivers one BannerAdListener callback chosen by eventType. The banner's listener is read when
 * run executes, not when the runnable is built. A listener set or cleared in between is therefore
 * honoured, and a null listener means nothing happens.
 */
package ads.view;

import callbacks.BannerAdListener;

public final class AdEventRunnable implements Runnable {

    public final int eventType;
    public final BannerAdView adView;

    public AdEventRunnable(BannerAdView adView, int eventType) {
        this.eventType = eventType;
        this.adView = adView;
    }

    @Override
    public final void run() {
        // 0 is clicked, 1 impression, 2 expired, 3 opened, 4 loaded. AdViewabilityListener posts 4
        // after a successful load.
        switch (eventType) {
            case 0:
                BannerAdListener listener = adView.listener;
                if (listener != null) {
                    listener.onAdClicked(adView);
                    return;
                }
                return;
            case 1:
                BannerAdListener listener2 = adView.listener;
                if (listener2 != null) {
                    listener2.onAdImpression(adView);
                    return;
                }
                return;
            case 2:
                BannerAdListener listener3 = adView.listener;
                if (listener3 != null) {
                    listener3.onAdExpired(adView);
                    return;
                }
                return;
            case 3:
                BannerAdListener listener4 = adView.listener;
                if (listener4 != null) {
                    listener4.onAdOpened(adView);
                    return;
                }
                return;
            case 4:
                BannerAdListener listener5 = adView.listener;
                if (listener5 != null) {
                    listener5.onAdLoaded(adView);
                    return;
                }
                return;
            // Any other value, negatives included, reports onAdClosed.
            default:
                BannerAdListener listener6 = adView.listener;
                if (listener6 != null) {
                    listener6.onAdClosed(adView);
                    return;
                }
                return;
        }
    }
}
