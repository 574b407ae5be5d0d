package app.ads;

/**
 * Holds one content object, a Value of a resource or a Source of a placeholder, as given.
 */
public final class Target {
    public final Object content;

    public Target(Object content) {
        this.content = content;
    }
}
