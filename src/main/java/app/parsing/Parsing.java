package app.parsing;

import app.keys.Keyed;

/**
 * Reads the rendering configuration's text values.
 */
public final class Parsing {
    private Parsing() {
    }

    /**
     * The constant whose key is key, or null when none matches.
     */
    public static <T extends Keyed> T lookup(T[] values, String key) {
        for (T value : values) {
            if (value.getKey().equals(key)) {
                return value;
            }
        }
        return null;
    }
}
