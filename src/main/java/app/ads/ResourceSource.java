package app.ads;

/**
 * Locator of one solid color, as an ARGB int.
 */
public final class ResourceSource implements Locator {
    public final int color;

    public ResourceSource(int color) {
        this.color = color;
    }
}
