package app.seltatia;

import android.content.Context;

import com.google.android.gms.internal.measurement.t3_2;

import app.ads.AdParams;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

/**
 * An ad unit served through Google Ad Manager: its format, its unit in the waterfall and the ad's
 * parameters.
 */
public abstract class GamAd {
    public final t3_2 log;
    public final AdsFormat format;
    public final Waterfall.Configuration.AdUnit adUnit;
    public final AdParams adParams;

    protected GamAd(t3_2 log, AdsFormat format, Waterfall.Configuration.AdUnit adUnit, AdParams adParams) {
        this.log = log;
        this.format = format;
        this.adUnit = adUnit;
        this.adParams = adParams;
    }

    public abstract void load();

    public abstract void showAd(Context activityContext, ShowCallback showCallback);
}
