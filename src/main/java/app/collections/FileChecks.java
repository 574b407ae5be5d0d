package app.collections;

import java.io.File;

/** File checks. */
public final class FileChecks {
    private FileChecks() {
    }

    /** Whether the file is a regular file that can be read. */
    public static boolean isReadableFile(File file) {
        return file.isFile() && file.canRead();
    }
}
