package app.collections

/** Walks a list by index in both directions, starting before the element at index. */
open class ListIteratorImpl<out E>(private val list: List<E>, private var index: Int) : ListIterator<E> {

    override fun hasNext(): Boolean = index < list.size

    override fun next(): E {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        return list[index++]
    }

    override fun hasPrevious(): Boolean = index > 0

    override fun previous(): E {
        if (!hasPrevious()) {
            throw NoSuchElementException()
        }
        return list[--index]
    }

    override fun nextIndex(): Int = index

    override fun previousIndex(): Int = index - 1
}
