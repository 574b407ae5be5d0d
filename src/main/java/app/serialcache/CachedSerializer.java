package app.serialcache;

import app.serialization.TypeSerializer;

/** A serializer as kept in a cache. */
public final class CachedSerializer {
    public final TypeSerializer serializer;

    public CachedSerializer(TypeSerializer serializer) {
        this.serializer = serializer;
    }
}
