package app.seltatia;

import android.content.Context;

import com.google.android.gms.internal.measurement.t3_2;

import app.ads.AdParams;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

import java.util.HashMap;
import java.util.Map;

/**
 * An ad unit served through Google Ad Manager: its format, its unit in the waterfall, the ad's
 * parameters, the extras it reports with and when it expires.
 */
public abstract class SeltaTiaAd {
    public final t3_2 log;
    public final AdsFormat format;
    public final Waterfall.Configuration.AdUnit adUnit;
    public final AdParams adParams;
    public final Map<String, String> extras = new HashMap<>();
    public final String tag = getClass().getSimpleName();
    /** When the loaded ad may no longer be shown, in milliseconds; 0 until loaded. */
    public long expiresAtMs;

    protected SeltaTiaAd(t3_2 log, AdsFormat format, Waterfall.Configuration.AdUnit adUnit, AdParams adParams) {
        this.log = log;
        this.format = format;
        this.adUnit = adUnit;
        this.adParams = adParams;
    }

    public abstract void load();

    public abstract void showAd(Context activityContext, ShowCallback showCallback);
}
