// Stand-in: the ad SDK's animation: b_4 its spec, c its conditions.
package f7

class d1_2(@JvmField val b_4: Any?, @JvmField val c: ArrayList<*>)
