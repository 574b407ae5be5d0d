package files;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** File helpers. */
public final class FileUtils {
    private FileUtils() {
    }

    /** Writes text to file as UTF-8, replacing what it held. */
    public static void writeString(File file, String text) throws IOException {
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
