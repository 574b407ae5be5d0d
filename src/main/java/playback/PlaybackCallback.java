package playback;

/** Told of playback events. */
public interface PlaybackCallback {
}
