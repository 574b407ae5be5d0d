package app.ads;

import java.util.List;

/**
 * The broken-creative detector's settings: how long and how finely it looks, when it stops, and
 * the image features it scores.
 */
public final class CreativeDetectorConfig {
    public final long timeout;
    public final double downscaleFactor;
    public final boolean errorOnly;
    public final boolean allowDuplicate;
    public final CreativeValidation stopAfter;
    public final double weightThreshold;
    public final List<FeatureScore> features;

    public CreativeDetectorConfig(long timeout, double downscaleFactor, boolean errorOnly, boolean allowDuplicate,
            CreativeValidation stopAfter, double weightThreshold, List<FeatureScore> features) {
        this.timeout = timeout;
        this.downscaleFactor = downscaleFactor;
        this.errorOnly = errorOnly;
        this.allowDuplicate = allowDuplicate;
        this.stopAfter = stopAfter;
        this.weightThreshold = weightThreshold;
        this.features = features;
    }
}
