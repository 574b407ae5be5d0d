package app.ads;

/**
 * Score measured for one image feature, paired with its threshold.
 */
public final class FeatureScore {
    public final ImageFeature feature;
    public final float score;
    public final float threshold;

    public FeatureScore(ImageFeature feature, float score, float threshold) {
        this.feature = feature;
        this.score = score;
        this.threshold = threshold;
    }
}
