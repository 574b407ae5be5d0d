package app.seltatia;

import com.google.android.gms.internal.measurement.t3_2;

import app.ads.AdParams;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

/** A full-screen ad; state 4 means it is being shown. Showing binds it to the instance that shows it. */
public abstract class GamFullscreenAd extends SeltaTiaAd {
    public int state;

    protected GamFullscreenAd(t3_2 log, AdsFormat format, Waterfall.Configuration.AdUnit adUnit, AdParams adParams) {
        super(log, format, adUnit, adParams);
    }

    public abstract void attachListener(AdInstance adInstance);

    public void show(AdInstance adInstance) {
        attachListener(adInstance);
    }
}
