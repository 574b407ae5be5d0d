package app.ads;

/**
 * One image feature the broken-creative detector scores, with its threshold and its weight.
 */
public final class FeatureScore {
    public final ImageFeature feature;
    public final float threshold;
    public final float weight;

    public FeatureScore(ImageFeature feature, float threshold, float weight) {
        this.feature = feature;
        this.threshold = threshold;
        this.weight = weight;
    }
}
