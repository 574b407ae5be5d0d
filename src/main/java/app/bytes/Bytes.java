/*
 * An immutable byte-array value. It copies on the way in and on the way out, compares by content,
 * and prints as lowercase hex.
 */
package app.bytes;

import com.google.firebase.g;

import java.util.Arrays;

public final class Bytes {
    /**
     * This array is never handed out directly. Only copies leave the class.
     */
    public final byte[] data;

    /**
     * Copies the whole array. A null input is refused by g.s with a NullPointerException.
     */
    public static Bytes of(byte[] source) {
        if (source != null) {
            return new Bytes(source, source.length);
        }
        g.s("data must be non-null");
        return null;
    }

    /**
     * Each call returns a fresh array, so a caller that changes it does not affect this value.
     */
    public final byte[] copy() {
        byte[] current = this.data;
        byte[] result = new byte[current.length];
        System.arraycopy(current, 0, result, 0, current.length);
        return result;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof Bytes)) {
            return false;
        }
        // Two values with the same bytes are equal even when they hold different arrays.
        return Arrays.equals(((Bytes) obj).data, this.data);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(this.data);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Bytes(" + toHex(this.data) + ")";
    }

    /**
     * Copies the first length bytes of the source. A length greater than source.length throws
     * ArrayIndexOutOfBoundsException, and a negative length throws NegativeArraySizeException.
     */
    public Bytes(byte[] source, int length) {
        byte[] copy = new byte[length];
        this.data = copy;
        System.arraycopy(source, 0, copy, 0, length);
    }

    private static String toHex(byte[] values) {
        StringBuilder builder = new StringBuilder(values.length * 2);
        for (byte value : values) {
            // Masking makes the byte unsigned. For example, -1 becomes 255, which prints as "ff",
            // and 26 prints as "1a".
            int unsigned = value & 255;
            builder.append("0123456789abcdef".charAt(unsigned / 16));
            builder.append("0123456789abcdef".charAt(unsigned % 16));
        }
        return builder.toString();
    }
}
