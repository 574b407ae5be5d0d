// Stand-in: kotlin-stdlib's toIntArray under the name the code calls it by.
package app.collections

object Lists {
    @JvmStatic
    fun toIntArray(list: List<Int>): IntArray = list.toIntArray()
}
