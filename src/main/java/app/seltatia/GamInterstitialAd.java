package app.seltatia;

import com.google.android.gms.internal.measurement.t3_2;

import app.ads.AdParams;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

/**
 * A full-screen Google Ad Manager unit, interstitial; attachListener binds it to the ad instance that shows it.
 */
public abstract class GamInterstitialAd extends GamFullscreenAd {
    protected GamInterstitialAd(t3_2 log, AdsFormat format, Waterfall.Configuration.AdUnit adUnit, AdParams adParams) {
        super(log, format, adUnit, adParams);
    }
}
