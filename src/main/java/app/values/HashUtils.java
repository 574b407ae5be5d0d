package app.values;

/**
 * Steps of a value class's hash.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** Adds value to the running hash acc, then multiplies by multiplier. */
    public static int hashWithInt(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }
}
