package app.text;

import java.util.Collections;
import java.util.List;

import kotlin.text.StringsKt;

/**
 * Text helpers over Kotlin's string functions.
 */
public final class Strings {
    private Strings() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /**
     * Splits text on any of the delimiters; a limit of 0 keeps every part.
     */
    public static List<String> split(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /**
     * A list holding the one value.
     */
    public static List<String> toList(String value) {
        return Collections.singletonList(value);
    }
}
