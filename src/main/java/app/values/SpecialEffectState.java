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
}
