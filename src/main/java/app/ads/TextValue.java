package app.ads;

/**
 * Value wrapping a single text string, kept as given.
 */
public final class TextValue implements Value {
    public final String text;

    public TextValue(String text) {
        this.text = text;
    }
}
