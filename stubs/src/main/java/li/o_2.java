// Stand-in: Kotlin's string functions under a short name, handing on to kotlin-stdlib.
package li;

import java.util.List;

import kotlin.text.StringsKt;

public final class o_2 {
    private o_2() {
    }

    /** isBlank. */
    public static boolean y0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** split on strings, with Kotlin's defaults. */
    public static List<String> J0(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    /** split on chars, with Kotlin's defaults. */
    public static List<String> K0(CharSequence text, char[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** trim. */
    public static CharSequence U0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** startsWith a char. */
    public static boolean L0(CharSequence text, char c) {
        return StringsKt.startsWith(text, c, false);
    }

    /** contains a char. */
    public static boolean q0(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** contains a string. */
    public static boolean p0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
