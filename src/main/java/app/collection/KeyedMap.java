package app.collection;

import androidx.collection.SimpleArrayMap;

/** A compact map kept in two arrays. */
public final class KeyedMap extends SimpleArrayMap<Object, Object> {
    public KeyedMap(int capacity) {
        super(capacity);
    }
}
