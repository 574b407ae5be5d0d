package app.ads3;

import app.ads4.ValidateStateLambda;

import shared.MultiHolder;

/** An ad waiting to be shown after the one before it, with the callback its show goes on with. */
public final class PendingAd {
    public final MultiHolder placement;
    public volatile ValidateStateLambda callback;

    public PendingAd(MultiHolder placement) {
        this.placement = placement;
    }
}
