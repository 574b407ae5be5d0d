// Stand-in: kotlin's Duration under the short name the code uses: a is a boxed duration whose raw
// value a_3 is in milliseconds; e gives the whole milliseconds of a raw value.
package mi

class a(@JvmField val a_3: Long) {
    companion object {
        @JvmStatic
        fun e(raw: Long): Long = raw
    }
}
