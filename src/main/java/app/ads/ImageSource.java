package app.ads;

/**
 * A background fill: a color or an image.
 */
public interface ImageSource {
}
