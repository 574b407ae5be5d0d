package ts;

import android.util.SparseArray;

/**
 * A transport stream's parser state: the section reader of each PID, the program maps still
 * awaited, and its mode (2 keeps reading association tables).
 */
public final class TsStreamParser {
    public final SparseArray<SectionReader> readers = new SparseArray<>();
    public int remainingPmts;
    public final int mode;

    public TsStreamParser(int mode) {
        this.mode = mode;
    }
}
