// Stand-in: protobuf-lite's generated message base; b_4 holds its unknown fields, n gives a builder
// that copies the message before its first write.
package ads_mobile_sdk

open class cu0 {
    @JvmField
    var b_4: bm3 = bm3.f

    open fun n(): au0 = au0(this)

    open fun copy(): cu0 = cu0().also { it.b_4 = b_4 }
}
