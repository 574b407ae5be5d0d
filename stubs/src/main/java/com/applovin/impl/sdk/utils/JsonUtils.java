// Stand-in for the ad SDK's JSON helpers (com.applovin internals).
package com.applovin.impl.sdk.utils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonUtils {
    private JsonUtils() {
    }

    /** The array under key, or def when there is none. */
    public static JSONArray getJSONArray(JSONObject json, String key, JSONArray def) {
        JSONArray array = json.optJSONArray(key);
        return array != null ? array : def;
    }
}
