// Stand-in: Kotlin's compareValues under another name, handing on to kotlin-stdlib.
package app.compare

object Comparisons {
    @JvmStatic
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)
}
