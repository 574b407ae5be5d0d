// Stand-in: the SDK's merged helpers: a log level's rank (a) and handing a built format to a
// track (m).
package t0

object a {
    @JvmStatic
    fun a(level: Int): Int = level

    @JvmStatic
    fun m(builder: ic.p_2, output: jd.g0_2) {
        output.c = ic.q_2(builder)
    }
}
