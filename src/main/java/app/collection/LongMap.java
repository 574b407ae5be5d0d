package app.collection;

import java.util.Arrays;

/**
 * Values kept by long key; a removed value leaves DELETED in its slot and sets needsCompaction,
 * and the slots close up before the next size or index read.
 */
public final class LongMap {
    public long[] keys = new long[0];
    public Object[] values = new Object[0];
    public int size;
    public boolean needsCompaction;

    public int size() {
        compact();
        return size;
    }

    public Object valueAt(int index) {
        compact();
        return values[index];
    }

    private void compact() {
        if (!needsCompaction) {
            return;
        }
        int kept = 0;
        for (int i = 0; i < size; i++) {
            if (values[i] != Sentinels.DELETED) {
                keys[kept] = keys[i];
                values[kept++] = values[i];
            }
        }
        Arrays.fill(values, kept, size, null);
        size = kept;
        needsCompaction = false;
    }
}
