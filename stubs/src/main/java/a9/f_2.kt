// Stand-in: the ad SDK's response parser; kind 1 reads a JSON object.
package a9

import org.json.JSONObject

class f_2(@JvmField val kind: Int) {
    fun a(text: String): Any? = JSONObject(text)
}
