/*
 * Keyed enum of three image features, each bound to a snake_case key; FeatureScore pairs one with
 * a threshold and a weight.
 */
package app.ads;

import app.keys.Keyed;

public enum ImageFeature implements Keyed {
    ColorHistogram("color_histogram"),
    BrightnessVariance("brightness_variance"),
    EdgeDetection("edge_detection");

    public final String key;

    ImageFeature(String key) {
        this.key = key;
    }

    @Override
    public final String getKey() {
        return key;
    }
}
