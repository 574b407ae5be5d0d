// Stand-in: the SDK's merged helpers: d() marks a branch that can't be reached; u() is where a
// log listener would be told (no listener type is known here).
package b

object g0_2 {
    @JvmStatic
    fun d(): Nothing = throw IllegalStateException()

    @JvmStatic
    fun u() {
    }
}
