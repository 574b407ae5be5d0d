// Stand-in: the ads SDK's JSON helpers: a(json) copies an object.
package ads_mobile_sdk

import org.json.JSONObject

object c72 {
    @JvmStatic
    fun a(json: JSONObject): JSONObject = JSONObject(json.toString())
}
