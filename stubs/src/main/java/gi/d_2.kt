// Stand-in: kotlin's Random under its short name; a_3 is the default one and l gives an int below
// the bound, handing on to kotlin-stdlib.
package gi

abstract class d_2 {
    abstract fun l(until: Int): Int

    companion object {
        @JvmField
        val a_3: d_2 = object : d_2() {
            override fun l(until: Int) = kotlin.random.Random.nextInt(until)
        }
    }
}
