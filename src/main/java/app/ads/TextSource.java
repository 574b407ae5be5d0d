package app.ads;

/**
 * Source holding one string of data, stored exactly as passed.
 */
public final class TextSource implements Source {
    public final String data;

    public TextSource(String data) {
        this.data = data;
    }
}
