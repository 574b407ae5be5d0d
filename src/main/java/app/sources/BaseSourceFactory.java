package app.sources;

import app.media.ContentSource;

/** Makes the base sources of one kind. */
public final class BaseSourceFactory {
    public final int kind;

    public BaseSourceFactory(int kind) {
        this.kind = kind;
    }

    public ContentSource createDataSource() {
        return new ContentSource();
    }
}
