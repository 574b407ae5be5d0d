package gam;

import app.seltatia.SeltaTiaAd;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

import shared.Holder;

/** Makes the ad of a waterfall unit; null when it can't. */
public interface AdFactory {
    SeltaTiaAd create(Object request, Object options, AdsFormat format, Waterfall.Configuration.AdUnit adUnit,
                      Holder loader);
}
