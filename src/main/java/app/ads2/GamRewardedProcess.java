/*
 * GAM rewarded process built like the interstitial one: showAd starts a RewardedAd load with the
 * unit's id, a request built from it and a callback with no overrides, and load does nothing. Each
 * attachListener call reports a show failure through the wrapped ad's callback.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.internal.measurement.t3_2;

import app.adcore.AdProcessHandle;
import app.ads.AdParams;

import app.seltatia.AdInstance;
import app.seltatia.AdWrapper;
import app.seltatia.GamRewardedAd;
import app.seltatia.ShowCallback;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdsFormat;

import errors.ErrorDetails;
import io.bidmachine.protobuf.Waterfall;

final public class GamRewardedProcess extends GamRewardedAd {
    public GamRewardedProcess(t3_2 coreLog, AdsFormat adsFormat, Waterfall.Configuration.AdUnit adUnit, AdParams adParams) {
        super(coreLog, adsFormat, adUnit, adParams);
    }

    @Override
    public final void load() {

    }

    @Override
    public final void showAd(Context activityContext, ShowCallback showCallback) {
        RewardedAd.load(activityContext, adUnit.getAdUnitId(), AdRequests.buildRequest(adUnit), new RewardedLoadCallback());
    }

    @Override
    public final void attachListener(AdInstance adInstance) {
        // The casts below throw ClassCastException unless adInstance is an AdWrapper holding an
        // AdProcessHandle whose callback is an AdProcessCallback.
        ErrorDetails loadError = ErrorDetails.fromMessage("Internal GAM rewarded object is null or not loaded");
        ((AdProcessCallback) ((AdProcessHandle) ((AdWrapper) adInstance).ad).callback).processShowFail(loadError);
    }
}
