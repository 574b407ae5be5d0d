// Stand-in for the InMobi SDK's timeout settings: the JSON they are read from.
package com.inmobi.unification.sdk.model.initialization

import org.json.JSONObject

class TimeoutConfigurations(@JvmField val json: JSONObject) {
    companion object {
        @JvmStatic fun a(json: JSONObject) = TimeoutConfigurations(json)
    }
}
