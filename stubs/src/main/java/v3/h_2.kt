// Stand-in: the ad SDK's permission request body: the event, the request type, the source and the
// permissions, as JSON.
package v3

import org.json.JSONArray
import org.json.JSONObject

class h_2(private val event: dg.z_2, private val type: String, private val source: String?, private val permissions: List<*>) {
    override fun toString(): String = JSONObject()
        .put("event", event.a)
        .put("type", type)
        .put("source", source)
        .put("permissions", JSONArray(permissions))
        .toString()
}
