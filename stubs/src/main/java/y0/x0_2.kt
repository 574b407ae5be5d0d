// Stand-in: the media library's video size update handed to a listener.
package y0

data class x0_2(@JvmField val a: Int, @JvmField val b: Int)
