package helpers;

import store.CorruptionFallback;

/** Holds what replaces a corrupt store: the fallback that gives its new data. */
public final class MultiHelper {
    public final CorruptionFallback fallback;

    public MultiHelper(CorruptionFallback fallback) {
        this.fallback = fallback;
    }
}
