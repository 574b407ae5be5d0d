package app.ads;

/**
 * String helpers shared by the ad code.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * Appends value and suffix to builder and returns the whole text.
     */
    public static String concat(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Replaces every occurrence of target in text.
     */
    public static String replace(String text, String target, String replacement) {
        return text.replace(target, replacement);
    }
}
