// Stand-in: kotlin-stdlib's toIntArray and listOf under the names the code calls it by.
package app.collections

object Lists {
    @JvmStatic
    fun toIntArray(list: List<Int>): IntArray = list.toIntArray()

    @JvmStatic
    fun <T> listOf(element: T): List<T> = kotlin.collections.listOf(element)
}
