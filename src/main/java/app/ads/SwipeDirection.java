package app.ads;

import app.keys.Keyed;

/**
 * Keyed enum of four swipe directions whose key is the second side in the name; for example,
 * LeftRight gives right.
 */
public enum SwipeDirection implements Keyed {
    LeftRight("right"),
    TopBottom("bottom"),
    RightLeft("left"),
    BottomTop("top");

    public final String key;

    SwipeDirection(String key) {
        this.key = key;
    }

    @Override
    public final String getKey() {
        return key;
    }
}
