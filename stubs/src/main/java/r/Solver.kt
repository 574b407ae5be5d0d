// Stand-in: the layout constraint solver's row (d_2) and variable (e_2, h its strength vector).
package r

class d_2

class e_2 {
    @JvmField
    val h = FloatArray(9)
}
