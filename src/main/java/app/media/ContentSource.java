package app.media;

/** A source that media content is read from. */
public class ContentSource {
}
