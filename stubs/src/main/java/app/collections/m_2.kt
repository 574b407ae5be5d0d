// Stand-in: Kotlin's Array.asList under a short name, handing on to kotlin-stdlib.
package app.collections

object m_2 {
    @JvmStatic
    fun <T> U(array: Array<T>): List<T> = array.asList()
}
