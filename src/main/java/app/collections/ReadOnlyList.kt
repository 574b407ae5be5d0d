/*
 * Provides an abstract read-only list whose equality, hashing and index searches are all computed
 * by walking its elements. Subclasses supply size and the element access that the iterators rely
 * on. Forward searches and equals use iterator(). lastIndexOf walks backwards with a list iterator
 * that starts at size. subList and both listIterator overloads wrap this list together with an
 * index.
 */
package app.collections

import androidx.core.view.j0_2

/** Read-only list whose queries are built on [iterator] and [size]. */
abstract class ReadOnlyList<out E>() : AbstractCollection<E>(), List<E> {

    /**
     * Ignores its argument and behaves exactly like the no-argument constructor.
     */
    constructor(@Suppress("UNUSED_PARAMETER") marker: Int) : this()

    companion object {
        private const val maxArraySize: Int = 2147483639
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is List<*>) {
            return false
        }
        val collection: Collection<*> = other
        // Sizes are compared first, so the paired walk below never asks the other iterator for
        // more elements than it holds. Any List can be equal to this one, not only this type.
        if (size == collection.size) {
            val otherIterator = collection.iterator()
            val iterator = iterator()
            while (iterator.hasNext()) {
                if (iterator.next() != otherIterator.next()) {
                    return false
                }
            }
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        var result = 1
        for (element in this) {
            // Folds each element into 31 times the running result, with null counting as 0. For
            // example, [1, 2] gives (1*31+1)*31+2 = 994.
            result = result * 31 + (element?.hashCode() ?: 0)
        }
        return result
    }

    override fun indexOf(element: @UnsafeVariance E): Int {
        var i = 0
        val it = iterator()
        while (it.hasNext()) {
            // Compares with ==, so a null element matches the first null. Returns -1 when nothing
            // matches.
            if (it.next() == element) {
                return i
            }
            i = i + 1
        }
        return -1
    }

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<E> {
        return j0_2(this, 7) as Iterator<E>
    }

    override fun lastIndexOf(element: @UnsafeVariance E): Int {
        val it = listIterator(size)
        while (it.hasPrevious()) {
            if (it.previous() == element) {
                // After previous(), the cursor sits just before the returned element, so
                // nextIndex() is that element's index.
                return it.nextIndex()
            }
        }
        return -1
    }

    override fun listIterator(): ListIterator<E> {
        return ListIteratorImpl(this, 0)
    }

    override fun subList(fromIndex: Int, toIndex: Int): List<E> {
        return SubList(this, fromIndex, toIndex)
    }

    override fun listIterator(index: Int): ListIterator<E> {
        return ListIteratorImpl(this, index)
    }
}
