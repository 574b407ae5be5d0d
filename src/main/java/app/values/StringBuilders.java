package app.values;

/** String builders started from parts. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder start(String... parts) {
        return new StringBuilder(StringJoins.join(parts));
    }
}
