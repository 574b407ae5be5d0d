// Stand-in: the ad SDK's layout anchor (a1_2: a anchor name, b target id) and string builder
// helpers (u0_2).
package app.ads

data class a1_2(@JvmField val a: String, @JvmField val b: String?)

object u0_2 {
    @JvmStatic
    fun o(text: String): StringBuilder = StringBuilder(text)

    @JvmStatic
    fun p(text: String, suffix: String): StringBuilder = StringBuilder(text).append(suffix)
}
