// Stand-in: protobuf-lite's generated message base; b_4 holds its unknown fields.
package ads_mobile_sdk

open class cu0 {
    @JvmField
    var b_4: bm3 = bm3.f
}
