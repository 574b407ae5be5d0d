package app.ads;

/**
 * A background placeholder's content: a name, a color or an image.
 */
public interface Source {
}
