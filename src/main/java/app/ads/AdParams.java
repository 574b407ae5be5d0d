package app.ads;

import java.util.HashMap;

/**
 * The parameters an ad is requested and rendered with, by key.
 */
public class AdParams {
    public final HashMap<String, Object> values = new HashMap<>();

    /** The value under key, or def when there is none. */
    public Object get(String key, Object def) {
        Object value = values.get(key);
        return value != null ? value : def;
    }

    /** The value under key as text, or null when there is none. */
    public String getString(String key) {
        Object value = values.get(key);
        return value != null ? value.toString() : null;
    }
}
