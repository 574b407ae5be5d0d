/*
 * Checks that a property reference bound to a StringBuilder receiver yields the receiver class's
 * simple name through both get() and invoke().
 */
package app.reflect

import org.junit.Assert.assertEquals
import org.junit.Test

class SimpleNamePropertyTest {
    @Test
    fun getAndInvokeGiveTheReceiversSimpleName() {
        val property = SimpleNameProperty(StringBuilder(), StringBuilder::class.java, "simpleName", "getSimpleName()Ljava/lang/String;", 0)
        assertEquals("StringBuilder", property.get())
        assertEquals("StringBuilder", property.invoke())
    }
}
