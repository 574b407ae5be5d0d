// Stand-in: protobuf-lite's unknown-field set: a(tag, value) stores a field while e (mutable) is
// set; f is the shared empty set, b() a new mutable one.
package ads_mobile_sdk

class bm3 private constructor(@JvmField var e: Boolean) {
    @JvmField
    val tags = ArrayList<Int>()

    @JvmField
    val values = ArrayList<Any>()

    fun a(tag: Int, value: Any) {
        if (!e) throw UnsupportedOperationException()
        tags.add(tag)
        values.add(value)
    }

    companion object {
        @JvmField
        val f = bm3(false)

        @JvmStatic
        fun b() = bm3(true)
    }
}
