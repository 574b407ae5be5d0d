package gam;

import app.seltatia.SeltaTiaAd;

import logging.MessageSupplier;

/** The log line of an ad starting to load, made only when logged. */
public final class BitmapDecoder implements MessageSupplier {
    public final SeltaTiaAd ad;
    public final int kind;

    public BitmapDecoder(SeltaTiaAd ad, int kind) {
        this.ad = ad;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return "Loading " + ad.tag + " for unit " + ad.adUnit.getAdUnitId();
    }
}
