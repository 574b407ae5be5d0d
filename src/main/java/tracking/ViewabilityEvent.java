package tracking;

/**
 * A viewability event of an ad; one that requires an impression waits until the ad is shown.
 */
public final class ViewabilityEvent {
    public final String name;
    public final boolean requiresImpression;

    public ViewabilityEvent(String name, boolean requiresImpression) {
        this.name = name;
        this.requiresImpression = requiresImpression;
    }

    @Override
    public String toString() {
        return name;
    }
}
