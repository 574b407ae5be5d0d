// Stand-in: the renderer's animation spec: b is its duration (a kotlin.time.Duration's raw value),
// c its easing (a d_2 whose a_3 is 25 accelerate, 26 accelerate-decelerate, 27 decelerate, or
// linear otherwise).
package androidx.recyclerview.widget

class c_2(@JvmField val b: Long, @JvmField val c: Any?)
