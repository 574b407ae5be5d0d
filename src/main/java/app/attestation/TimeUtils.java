/*
 * Static one-line wrappers around file, vibration and java.time calls.
 */
package app.attestation;

import android.os.VibrationEffect;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public abstract class TimeUtils {
    public static void createSymlink(Path link, Path target, FileAttribute[] attributes) throws IOException {
        Files.createSymbolicLink(link, target, attributes);
    }

    /**
     * The arguments are passed in the opposite order from their declaration, because createOneShot
     * takes the duration first and then the amplitude.
     */
    public static VibrationEffect oneShotVibration(int amplitude, long durationMillis) {
        return VibrationEffect.createOneShot(durationMillis, amplitude);
    }

    /**
     * Gives only the date part in yyyy-MM-dd form and drops the time of day.
     */
    public static String formatIsoDate(LocalDateTime localDateTime) {
        return localDateTime.format(DateTimeFormatter.ISO_LOCAL_DATE);
    }

    public static Duration zeroDuration() {
        return Duration.ofSeconds(0L);
    }

    /**
     * Returns the same instant expressed at offset zero.
     */
    public static OffsetDateTime toUtcDateTime(Instant instant) {
        return instant.atOffset(ZoneOffset.UTC);
    }
}
