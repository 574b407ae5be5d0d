/*
 * Checks that Bytes copies its input on the way in and returns a fresh array from each copy(), so
 * neither the source nor a returned array can change it, and that equality and hashCode follow
 * content. toString prints two lowercase hex digits per byte, so 10, -1 and 0 become 0aff00. A
 * null input and a length past the end of the source are refused.
 */
package app.bytes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class BytesTest {
    @Test
    public void copiesInAndOutAndComparesByContent() {
        byte[] source = {10, -1, 0};
        Bytes bytes = Bytes.of(source);
        source[0] = 99;
        assertArrayEquals(new byte[]{10, -1, 0}, bytes.copy());
        bytes.copy()[1] = 5;
        assertNotSame(bytes.copy(), bytes.copy());
        assertArrayEquals(new byte[]{10, -1, 0}, bytes.copy());
        assertEquals(Bytes.of(new byte[]{10, -1, 0}), bytes);
        assertEquals(Bytes.of(new byte[]{10, -1, 0}).hashCode(), bytes.hashCode());
        assertNotEquals(Bytes.of(new byte[]{10, -1}), bytes);
        assertEquals("Bytes(0aff00)", bytes.toString());
    }

    @Test
    public void nullIsRefused() {
        NullPointerException error = assertThrows(NullPointerException.class, () -> Bytes.of(null));
        assertEquals("data must be non-null", error.getMessage());
    }

    @Test
    public void lengthBeyondTheSourceThrows() {
        assertThrows(IndexOutOfBoundsException.class, () -> new Bytes(new byte[2], 3));
    }
}
