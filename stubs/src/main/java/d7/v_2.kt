// Stand-in: Kotlin's listOf for one element under a short name, handing on to kotlin-stdlib.
package d7

object v_2 {
    @JvmStatic
    fun <T> E(element: T): List<T> = listOf(element)
}
