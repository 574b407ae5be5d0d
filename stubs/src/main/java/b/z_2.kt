// Stand-in: the ads SDK's flag default lookup under its short name: p gives the default a flag
// is read with.
package b

object z_2 {
    @JvmStatic
    fun p(flags: ads_mobile_sdk.Flags, key: String, default: Int): Any = default
}
