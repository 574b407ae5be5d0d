/*
 * Stores a key lowercased by AdController.toLowerLocale under English locale, as Dialog and
 * Section do.
 */
package app.ads;

import app.net.AdController;

import java.util.Locale;

public final class LocaleKey {
    public final String normalized;

    public LocaleKey(String key) {
        this.normalized = AdController.toLowerLocale(Locale.ENGLISH, key, Locale.ENGLISH);
    }
}
