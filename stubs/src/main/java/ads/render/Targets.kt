// Stand-in: the ad SDK's element command target (c0) and a state group's locale entry (j0_2).
package ads.render

interface c0 {
    fun e(kind: Int)
}

class j0_2(@JvmField val a: Any?, @JvmField val b: Any?)
