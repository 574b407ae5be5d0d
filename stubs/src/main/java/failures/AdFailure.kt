// Stand-in: the ad element's failure, made from a renderer error code.
package failures

data class AdFailure(@JvmField val code: Int)
