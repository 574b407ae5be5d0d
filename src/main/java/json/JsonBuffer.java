package json;

import java.util.Arrays;

/** The characters of JSON being written; length of them are in use. */
public class JsonBuffer {
    public char[] chars;
    public int length;

    public JsonBuffer() {
        chars = new char[16];
    }

    /** A buffer of size characters, for the program reader's codec over the index entries. */
    public JsonBuffer(int size, int[] entries) {
        chars = new char[Math.max(size, 0)];
    }

    /** Makes room for additional characters after the first oldSize, keeping what is there. */
    public void ensureCapacity(int oldSize, int additional) {
        int needed = oldSize + additional;
        if (needed > chars.length) {
            chars = Arrays.copyOf(chars, Math.max(needed, chars.length * 2));
        }
    }

    public void append(String text) {
        ensureCapacity(length, text.length());
        text.getChars(0, text.length(), chars, length);
        length += text.length();
    }

    @Override
    public String toString() {
        return new String(chars, 0, length);
    }
}
