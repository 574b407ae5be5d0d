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

    /**
     * The index of c in text from the given index on, or -1; mask bit 4 leaves case significant,
     * as Kotlin's default does.
     */
    public static int indexOfChar(CharSequence text, char c, int from, int mask) {
        return StringsKt.indexOf(text, c, from, false);
    }

    /** A header name is non-empty and holds only visible ASCII. */
    public static void checkName(String name) {
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c <= ' ' || c >= '\u007f') {
                throw new IllegalArgumentException("Unexpected char " + (int) c + " at " + i + " in header name: " + name);
            }
        }
    }

    /** A header value holds only tabs and printable ASCII. */
    public static void checkValue(String value, String name) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c != '\t' && (c < ' ' || c >= '\u007f')) {
                throw new IllegalArgumentException("Unexpected char " + (int) c + " at " + i + " in " + name + " value");
            }
        }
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
