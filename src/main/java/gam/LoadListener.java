package gam;

import app.seltatia.SeltaTiaAd;

/** Hears how one waterfall unit's ad loaded, and moves the waterfall on. */
public final class LoadListener {
    public final WaterfallLoader loader;

    public LoadListener(WaterfallLoader loader) {
        this.loader = loader;
    }

    public void onLoaded(SeltaTiaAd ad) {
        loader.onLoadFinished(ad);
    }
}
