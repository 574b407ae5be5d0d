package app.collections;

import java.io.File;

/** File checks. */
public final class y_2 {
    private y_2() {
    }

    /** Whether the file is a regular file that can be read. */
    public static boolean l(File file) {
        return file.isFile() && file.canRead();
    }
}
