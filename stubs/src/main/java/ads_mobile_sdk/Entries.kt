// Stand-in: ads SDK entries that the SDK sorts: kl2 by the value two links down (a.a.e()), b6_2 by
// p().
package ads_mobile_sdk

class kl2(@JvmField val a: Link) {
    class Link(@JvmField val a: Value)

    class Value(private val value: Long) {
        fun e(): Long = value
    }
}

class b6_2(private val order: Int) {
    fun p(): Int = order
}
