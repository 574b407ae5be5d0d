package app.ads;

/**
 * Holds a validity flag, the FeatureScore involved and a long timestamp, all stored as given.
 */
public final class ValidationResult {
    public final boolean valid;
    public final FeatureScore score;
    public final long timestamp;

    public ValidationResult(boolean valid, FeatureScore score, long timestamp) {
        this.valid = valid;
        this.score = score;
        this.timestamp = timestamp;
    }
}
