package app.ads;

/**
 * Locator referring to content by an integer resource id.
 */
public final class ResourceSource implements Locator {
    public final int resourceId;

    public ResourceSource(int resourceId) {
        this.resourceId = resourceId;
    }
}
