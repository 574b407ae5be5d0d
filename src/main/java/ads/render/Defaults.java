package ads.render;

import kotlin.Lazy;

/** The dispatcher that fetch results are delivered on, made when first used. */
public final class Defaults {
    public final Lazy dispatcher;

    public Defaults(Lazy dispatcher) {
        this.dispatcher = dispatcher;
    }
}
