package app.ads;

import app.keys.Keyed;

/**
 * Text styles; keys are snake-case names.
 */
public enum FontStyle implements Keyed {
    Normal("normal"),
    Bold("bold"),
    Italic("italic"),
    BoldItalic("bold_italic");

    public final String key;

    FontStyle(String key) {
        this.key = key;
    }

    @Override
    public final String getKey() {
        return key;
    }
}
