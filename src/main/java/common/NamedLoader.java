package common;

/**
 * A loader known by its name.
 */
public final class NamedLoader {
    public final String name;

    public NamedLoader(String name) {
        this.name = name;
    }
}
