package app.serialcache;

import java.lang.ref.SoftReference;

/** One class's slot in the cache; the value may be collected at any time. */
public final class SoftEntry {
    public volatile SoftReference<Object> reference = new SoftReference<>(null);
}
