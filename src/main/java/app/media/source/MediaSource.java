package app.media.source;

/**
 * A source that a bitmap is decoded from; kind tells the source kinds apart.
 */
public abstract class MediaSource {
    public final int kind;

    public MediaSource(int kind) {
        this.kind = kind;
    }
}
