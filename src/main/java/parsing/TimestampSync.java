package parsing;

/** Maps a stream's timestamps onto the playback timeline. */
public final class TimestampSync {
}
