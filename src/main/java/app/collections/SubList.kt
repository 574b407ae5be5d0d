/*
 * Reads through to the backing list with an offset and copies nothing; size is fixed at
 * construction, so later changes to the backing list's length are not followed.
 */
package app.collections

/** A view of list from fromIndex (inclusive) to toIndex (exclusive). */
class SubList<out E>(private val list: List<E>, private val fromIndex: Int, toIndex: Int) : ReadOnlyList<E>(), RandomAccess {

    override val size: Int = toIndex - fromIndex

    init {
        if (fromIndex < 0 || toIndex > list.size) {
            throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: ${list.size}")
        }
        if (fromIndex > toIndex) {
            throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
        }
    }

    override fun get(index: Int): E {
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
        // For example, fromIndex 2 and toIndex 5 give size 3, and get(1) reads list[3].
        return list[fromIndex + index]
    }
}
