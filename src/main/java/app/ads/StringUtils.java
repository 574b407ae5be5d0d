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
     * The name an engaged-click action is reported by: 3, the change seen after a click, is
     * "post_click"; others go by their number.
     */
    public static String toActionName(int action) {
        return action == 3 ? "post_click" : String.valueOf(action);
    }

    /**
     * Replaces every occurrence of target in text.
     */
    public static String replace(String text, String target, String replacement) {
        return text.replace(target, replacement);
    }
}
