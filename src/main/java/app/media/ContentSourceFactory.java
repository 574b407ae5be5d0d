package app.media;

/** Makes the source that content is read from. */
public interface ContentSourceFactory {
    ContentSource createDataSource();
}
