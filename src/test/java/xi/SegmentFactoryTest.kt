/*
 * Builds a segment, passes it into a second call, then checks both ids, the second's prev link and
 * zero pointers.
 */
package xi

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class SegmentFactoryTest {
    @Test
    fun bothFactoriesLinkANewSegmentToThePreviousOne() {
        val first = f_2.a.invoke(1L, null)
        val second = g.a.invoke(2L, first)
        assertEquals(1L, first.id)
        assertEquals(2L, second.id)
        // assertSame checks identity, so an equal copy of first would fail.
        assertSame(first, second.prev)
        assertEquals(0, second.pointers)
    }
}
