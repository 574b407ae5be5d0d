package mediautil;

/** Reads bits, most significant first, from a byte array. */
public final class BitReader {
    public byte[] data;
    private int bitPosition;

    /** The length and marker come from the caller's default-argument form and are not kept. */
    public BitReader(byte[] data, int length, int mask, byte marker) {
        this.data = data;
    }

    public void setPosition(int position) {
        bitPosition = position;
    }

    public void skipBits(int count) {
        bitPosition += count;
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++, bitPosition++) {
            int bit = (data[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1;
            value = (value << 1) | bit;
        }
        return value;
    }
}
