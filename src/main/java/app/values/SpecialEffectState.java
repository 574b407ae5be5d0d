package app.values;

/**
 * Steps of a value class's hash.
 */
public final class SpecialEffectState {
    private SpecialEffectState() {
    }

    /** Adds the text's hash to the running hash acc, then multiplies by multiplier. */
    public static int hashWithString(int acc, int multiplier, String text) {
        return (acc + text.hashCode()) * multiplier;
    }

    /** Adds the list's hash to the running hash acc, then multiplies by multiplier. */
    public static int hashWithList(java.util.List list, int acc, int multiplier) {
        return (acc + list.hashCode()) * multiplier;
    }

    /** The index of a special-effect state: 1 to 4 give 0 to 3. */
    public static int toIndex(int state) {
        return state - 1;
    }
}
