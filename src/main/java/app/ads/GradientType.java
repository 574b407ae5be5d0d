/*
 * Keyed enum of three gradient kinds (linear, radial and bilinear), each with a lowercase key for
 * getKey.
 */
package app.ads;

import app.keys.Keyed;

public enum GradientType implements Keyed {
    Linear("linear"),
    Radial("radial"),
    Bilinear("bilinear");

    public final String key;

    GradientType(String key) {
        this.key = key;
    }

    @Override
    public final String getKey() {
        return key;
    }
}
