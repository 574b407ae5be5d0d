// Stand-in: the OMID JavaScript bridge's message listener: a() is its name, a(name, payload)
// receives a message.
package vg

import org.json.JSONObject

interface h_2 {
    fun a(): String

    fun a(s: String?, obj: JSONObject?)
}
