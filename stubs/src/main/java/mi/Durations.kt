// Stand-in: kotlin's Duration and DurationUnit under the short names the code uses: a is a boxed
// duration whose raw value a_3 is in milliseconds; e gives the whole milliseconds of a raw value.
package mi

typealias c_2 = kotlin.time.DurationUnit

class a(@JvmField val a_3: Long) {
    companion object {
        @JvmStatic
        fun e(raw: Long): Long = raw
    }
}
