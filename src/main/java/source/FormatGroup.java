package source;

/** A group of formats of the same content, such as one stream in several bitrates. */
public final class FormatGroup {
    public final Object[] formats;
    public final int length;

    public FormatGroup(Object... formats) {
        this.formats = formats;
        this.length = formats.length;
    }
}
