/*
 * An ad unit shown as a view. It passes its log, format, waterfall unit and parameters to the
 * base, and subclasses supply the view through getView.
 */
package app.seltatia;

import android.view.View;

import com.google.android.gms.internal.measurement.t3_2;

import app.ads.AdParams;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

/**
 * A Google Ad Manager unit shown as a view.
 */
public abstract class GamViewAd extends SeltaTiaAd {
    protected GamViewAd(t3_2 log, AdsFormat format, Waterfall.Configuration.AdUnit adUnit, AdParams adParams) {
        super(log, format, adUnit, adParams);
    }

    public abstract View getView();
}
