// Stand-in: the ad SDK's permission request body: the event, the request type, the source and the
// permissions, as JSON; and DataStore's simple actor: its scope b_4, consumer c, queue d and count e
// of pending messages.
package v3

import org.json.JSONArray
import org.json.JSONObject

class h_2 private constructor(
    private val body: JSONObject?,
    @JvmField val b_4: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
) {
    constructor(event: dg.z_2, type: String, source: String?, permissions: List<*>) : this(
        JSONObject().put("event", event.a).put("type", type).put("source", source).put("permissions", JSONArray(permissions)),
        null, null, null, null,
    )

    constructor(scope: Any, consumer: Any, queue: Any, pending: Any) : this(null, scope, consumer, queue, pending)

    override fun toString(): String = body.toString()
}
