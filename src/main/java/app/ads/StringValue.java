package app.ads;

/**
 * Value wrapping one string, stored as given without any checks.
 */
public final class StringValue implements Value {
    public final String text;

    public StringValue(String text) {
        this.text = text;
    }
}
