/*
 * Thin wrappers for long preferences; putLong saves through apply, which updates memory at once
 * and writes to disk in the background.
 */
package helpers;

import android.content.SharedPreferences;

/** Reads and writes long preferences. */
public final class PrefsUtil {
    private PrefsUtil() {
    }

    public static long getLong(SharedPreferences preferences, String key, long def) {
        return preferences.getLong(key, def);
    }

    public static void putLong(SharedPreferences preferences, String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
