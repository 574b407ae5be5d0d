/*
 * Reads a byte array front to back through one moving position that starts at zero; limit is the
 * array's length, so bytesLeft falls as reads, skips and copies advance the position.
 */
package parsing;

/** Reads bytes in order from an array, up to its limit. */
public final class ByteReader {
    public final byte[] data;
    private int position;
    private final int limit;

    public ByteReader(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public int readUnsignedByte() {
        // Masking with 0xFF turns a signed byte such as -1 into 255, so results lie in 0 to 255.
        return data[position++] & 0xFF;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }
}
