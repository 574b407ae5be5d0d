// Stand-in: Kotlin's MutableList.sortWith under another name, handing on to kotlin-stdlib.
package app.collections

object ListUtils {
    @JvmStatic
    fun <T> sortWith(list: MutableList<T>, comparator: Comparator<in T>) = list.sortWith(comparator)
}
