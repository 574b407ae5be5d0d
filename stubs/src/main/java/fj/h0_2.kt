// Stand-in: kotlinx-serialization-json's quoting of a string (internal there): writes it in quotes
// with JSON escapes.
package fj

object h0_2 {
    @JvmStatic
    fun a(out: StringBuilder, value: String) {
        out.append(org.json.JSONObject.quote(value))
    }
}
