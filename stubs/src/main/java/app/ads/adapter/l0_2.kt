// Stand-in: the media library's track id generator: a() gives the next id (e) and its format id
// (f, "prefix/id"); b() checks that a() was called.
package app.ads.adapter

class l0_2(private val prefix: Int, private val first: Int, private val step: Int) {
    @JvmField var e = Int.MIN_VALUE
    @JvmField var f = ""

    fun a() {
        e = if (e == Int.MIN_VALUE) first else e + step
        f = "$prefix/$e"
    }

    fun b() {
        if (e == Int.MIN_VALUE) {
            throw IllegalStateException("generateNewId() must be called before retrieving ids.")
        }
    }
}
