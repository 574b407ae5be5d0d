package app.serialcache;

import java.util.concurrent.ConcurrentHashMap;

/** One SoftEntry per class, made on first use. */
public final class ClassCache {
    private final ConcurrentHashMap<Class<?>, SoftEntry> entries = new ConcurrentHashMap<>();

    public SoftEntry get(Class<?> type) {
        return entries.computeIfAbsent(type, unused -> new SoftEntry());
    }
}
