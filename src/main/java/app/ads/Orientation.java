/*
 * Keyed enum of portrait and landscape orientations, each carrying its string key and an integer
 * rotation value.
 */
package app.ads;

import app.keys.Keyed;

public enum Orientation implements Keyed {
    Portrait("portrait", 7),
    Landscape("landscape", 6);

    public final String key;
    public final int rotation;

    Orientation(String key, int rotation) {
        this.key = key;
        this.rotation = rotation;
    }

    @Override
    public final String getKey() {
        return this.key;
    }
}
