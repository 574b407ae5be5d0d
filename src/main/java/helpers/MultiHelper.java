package helpers;

import cachedsettings.SettingsData;

import org.json.JSONObject;

import store.CorruptionFallback;

/**
 * Holds what replaces a corrupt store: the fallback that gives its new data; and parses fetched
 * settings, which last cache_duration seconds (an hour unless given).
 */
public final class MultiHelper {
    public final CorruptionFallback fallback;

    public MultiHelper(CorruptionFallback fallback) {
        this.fallback = fallback;
    }

    public SettingsData parseSettings(JSONObject json) {
        return new SettingsData(System.currentTimeMillis() + json.optLong("cache_duration", 3600) * 1000L);
    }
}
