package base;

/** The media library's version number. */
public final class MediaLibrary {
    public static final int version = 1;

    private MediaLibrary() {
    }
}
