package app.ads;

/** A component of the rendering model under its key, sorted by key. */
public final class ComponentEntry {
    public String key;
}
