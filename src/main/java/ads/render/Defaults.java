package ads.render;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.Dispatchers;

/** The dispatcher that fetch results are delivered on, made when first used. */
public final class Defaults {
    /** Delivers on the default dispatcher. */
    public static final Defaults STANDARD = new Defaults(LazyKt.lazy(Dispatchers::getDefault));

    public final Lazy dispatcher;

    public Defaults(Lazy dispatcher) {
        this.dispatcher = dispatcher;
    }
}
