// Stand-in for an ad SDK settings object (com.applovin internals): JSON values by key.
package com.applovin.impl;

import org.json.JSONObject;

public class m5_2 {
    public final JSONObject json;

    public m5_2(JSONObject json) {
        this.json = json;
    }

    /** The object under key, or def when there is none. */
    public JSONObject a(String key, JSONObject def) {
        JSONObject value = json.optJSONObject(key);
        return value != null ? value : def;
    }
}
