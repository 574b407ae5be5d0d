/*
 * Wraps SharedPreferences so that a key holding another type reads as the default instead of
 * throwing, and writes one value per edit.
 */
package prefs;

import android.content.SharedPreferences;

/**
 * Reads and writes single preference values; a value of another type reads as the default.
 */
public final class PrefUtils {
    private PrefUtils() {
    }

    public static String getString(SharedPreferences preferences, String key) {
        try {
            return preferences.getString(key, null);
        } catch (ClassCastException e) {
            return null;
        }
    }

    public static int getInt(SharedPreferences preferences, String key, int defaultValue) {
        try {
            return preferences.getInt(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public static long getLong(SharedPreferences preferences, String key, long defaultValue) {
        try {
            return preferences.getLong(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public static void putString(SharedPreferences preferences, String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // write failure is not reported to the caller.
        preferences.edit().putString(key, value).apply();
    }

    public static void putLong(SharedPreferences preferences, String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
