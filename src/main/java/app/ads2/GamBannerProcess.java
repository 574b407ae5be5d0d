/*
 * Banner process that owns one AdManagerAdView at a time: showAd builds, configures and loads a
 * new view, load destroys the current one, and getView hands whatever view is current to the
 * caller for placement. The banner size is set once in the constructor and reused for each view.
 */
package app.ads2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.internal.measurement.t3_2;

import app.ads.AdParams;

import app.seltatia.GamViewAd;
import app.seltatia.ShowCallback;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

public final class GamBannerProcess extends GamViewAd {

    public final AdSize adSize;
    public AdManagerAdView bannerView;

    public GamBannerProcess(t3_2 log, AdsFormat format, Waterfall.Configuration.AdUnit adUnit, AdParams adParams, AdSize adSize) {
        super(log, format, adUnit, adParams);
        this.adSize = adSize;
    }

    @Override
    public final void load() {
        // The null check means calling this before any show, or twice in a row, does nothing.
        if (bannerView != null) {
            // The paid listener is cleared before destroy so the released view keeps no listener
            // reference.
            bannerView.setOnPaidEventListener(null);
            bannerView.destroy();
            bannerView = null;
        }
    }

    @Override
    public final void showAd(Context activityContext, ShowCallback showCallback) {
        // Every call releases the earlier banner and builds a new view from the given context.
        load();
        bannerView = new AdManagerAdView(activityContext);
        bannerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        bannerView.setAdUnitId(adUnit.getAdUnitId());
        bannerView.setAdListener(new AdListenerStub());
        bannerView.setOnPaidEventListener(new PaidEventStub());
        // The Google Mobile Ads view needs both the unit id and the size set before loadAd is
        // called.
        bannerView.setAdSize(adSize);
        bannerView.loadAd(AdRequests.buildRequest(adUnit));
    }

    @Override
    public final View getView() {
        // Null before the first showAd and again after each load call.
        return bannerView;
    }
}
