package app.parsing;

import android.graphics.Color;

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

    /**
     * The color that text names (#RRGGBB, #AARRGGBB or a color name), or null when it names none.
     */
    public static Integer toColor(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            return Color.parseColor(text);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
