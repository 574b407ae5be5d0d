package app.keys;

/**
 * A constant that is looked up by its text key.
 */
public interface Keyed {
    String getKey();
}
