// Stand-in for an InMobi SDK internal (obfuscated): a config that takes its values from JSON.
package com.inmobi.media;

import org.json.JSONObject;

public class w6_2 {
    public JSONObject values;

    public static w6_2 a(w6_2 config, JSONObject json) {
        config.values = json;
        return config;
    }
}
