/*
 * GAM interstitial process whose showAd starts a new AdManagerInterstitialAd load, using the ad
 * unit's id, a request built from that unit and a callback with no overrides, and whose load does
 * nothing. attachListener attaches nothing: each call reports a show failure with a fixed message
 * through the wrapped ad's callback.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.internal.measurement.t3_2;

import app.adcore.AdProcessHandle;
import app.ads.AdParams;

import app.seltatia.AdInstance;
import app.seltatia.AdWrapper;
import app.seltatia.GamInterstitialAd;
import app.seltatia.ShowCallback;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdsFormat;

import errors.ErrorDetails;
import io.bidmachine.protobuf.Waterfall;

public final class GamInterstitialProcess extends GamInterstitialAd {
    @Override
    public final void load() {
    }

    @Override
    public final void showAd(Context activityContext, ShowCallback showCallback) {
        AdManagerInterstitialAd.load(activityContext, adUnit.getAdUnitId(), AdRequests.buildRequest(adUnit), new GamInterstitialLoadCallback());
    }

    @Override
    public final void attachListener(AdInstance adInstance) {
        // The casts require adInstance to be an AdWrapper whose ad is an AdProcessHandle holding
        // an AdProcessCallback; any other shape throws ClassCastException.
        ErrorDetails loadError = ErrorDetails.fromMessage("Internal GAM interstitial object is null or not loaded");
        ((AdProcessCallback) ((AdProcessHandle) ((AdWrapper) adInstance).ad).callback).processShowFail(loadError);
    }

    public GamInterstitialProcess(t3_2 coreLog, AdsFormat adsFormat, Waterfall.Configuration.AdUnit adUnit, AdParams adParams) {
        super(coreLog, adsFormat, adUnit, adParams);
    }
}
