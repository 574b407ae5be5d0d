/*
 * Keyed enum of four creative-validation choices, each mapped to the snake_case key that getKey
 * returns.
 */
package app.ads;

import app.keys.Keyed;

public enum CreativeValidation implements Keyed {
    ValidCreative("valid_creative"),
    BrokenCreative("broken_creative"),
    AnyCreative("any_creative"),
    Never("never");

    public final String key;

    CreativeValidation(String key) {
        this.key = key;
    }

    @Override
    public final String getKey() {
        return key;
    }
}
