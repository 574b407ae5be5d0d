// Stand-in: the ads SDK's call results: xu0 a success with its value b, yu0 a failure with its
// cause and code.
package ads_mobile_sdk

open class xu0(@JvmField val b: Any?)

class yu0(@JvmField val a: Throwable, @JvmField val code: Int)
