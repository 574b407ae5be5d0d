package support;

/** The playback library's version number. */
public final class PlaybackLibrary {
    public static final int version = 1;

    private PlaybackLibrary() {
    }
}
