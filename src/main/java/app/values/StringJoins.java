/*
 * Concatenates parts with no separator, so "a" and "b" give "ab".
 */
package app.values;

/** String joins. */
public final class StringJoins {
    private StringJoins() {
    }

    public static String join(String... parts) {
        return String.join("", parts);
    }
}
