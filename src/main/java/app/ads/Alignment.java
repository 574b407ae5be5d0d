/*
 * Keyed enum of three alignments; each pairs the string key that getKey returns with a small
 * integer flag.
 */
package app.ads;

import app.keys.Keyed;

public enum Alignment implements Keyed {
    Left("left", 3),
    Center("center", 1),
    Right("right", 5);

    public final String key;
    public final int flag;

    Alignment(String key, int flag) {
        this.key = key;
        this.flag = flag;
    }

    @Override
    public final String getKey() {
        return key;
    }
}
