package app.core;

/** Two maps, one for each direction of a conversion. */
public final class MapPair {
    public Object first;
    public Object second;
}
