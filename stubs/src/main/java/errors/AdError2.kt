// Stand-in: an ad error of the ads SDK.
package errors

class AdError2(@JvmField val code: Int, @JvmField val message: String)
