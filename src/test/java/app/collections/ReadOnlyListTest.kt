/*
 * Checks that SubList behaves like the standard read-only List of the range it views, comparing
 * equality, hashing, search, nested sublists and iterators against listOf.
 */
package app.collections

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test

class ReadOnlyListTest {
    /**
     * Indices 1 until 5 of the backing list give a, null, b, a, so lastIndexOf("a") is 3 and
     * lastIndexOf(null) is 1.
     */
    private val list: List<String?> = SubList(listOf("x", "a", null, "b", "a", "y"), 1, 5)

    @Test
    fun behavesAsAListBuiltFromSizeAndGet() {
        assertEquals(listOf("a", null, "b", "a"), list)
        assertEquals(list, listOf("a", null, "b", "a"))
        assertNotEquals(list, listOf("a", null, "b"))
        assertEquals(listOf("a", null, "b", "a").hashCode(), list.hashCode())
        assertEquals(0, list.indexOf("a"))
        assertEquals(3, list.lastIndexOf("a"))
        assertEquals(1, list.lastIndexOf(null))
        assertEquals(-1, list.indexOf("z"))
        assertEquals(listOf(null, "b"), list.subList(1, 3))
        val backwards = list.listIterator(4)
        assertEquals("a", backwards.previous())
        assertEquals(3, backwards.nextIndex())
        assertEquals(listOf("a", null, "b", "a"), list.iterator().asSequence().toList())
        assertFalse(list.listIterator(4).hasNext())
    }

    @Test(expected = IndexOutOfBoundsException::class)
    fun subListPastTheEndIsRefused() {
        // The view has size 4, so an end index of 5 is out of range.
        list.subList(2, 5)
    }
}
