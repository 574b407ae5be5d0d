package app.ads;

/**
 * A color value: one solid color or a gradient.
 */
public interface Locator {
}
