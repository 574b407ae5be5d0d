// Stand-in: the ad SDK's event (z_2, a its name), an element layout (v_2) and an open-URL result
// (r_2).
package dg

class z_2(@JvmField val a: String)

data class v_2(
    @JvmField val a: Float,
    @JvmField val b: Float,
    @JvmField val c: Float,
    @JvmField val d: Float,
    @JvmField val e: app.ads.a1_2?,
    @JvmField val f: app.ads.a1_2?,
    @JvmField val g: app.ads.a1_2?,
    @JvmField val h: app.ads.a1_2?,
    @JvmField val i: app.ads.a1_2?,
    @JvmField val j: app.ads.a1_2?,
    @JvmField val k: Float,
    @JvmField val l: Float,
    @JvmField val m: Float,
    @JvmField val n: Float,
    @JvmField val o: Float,
    @JvmField val p: Float,
    @JvmField val q: Int
)

class r_2
