// Stand-in: the SDK's merged three-slot holder (a_3, b_4, c): an audio processor chain, or with a
// kind, a curve point's three coordinates of ten limbs each.
package io.bidmachine

class q1_2() {
    @JvmField var a_3: Any? = null
    @JvmField var b_4: Any? = null
    @JvmField var c: Any? = null

    constructor(@Suppress("UNUSED_PARAMETER") kind: Int) : this() {
        a_3 = LongArray(10)
        b_4 = LongArray(10)
        c = LongArray(10)
    }
}
