package source;

/** The media data a load brought. */
public final class MediaData {
}
