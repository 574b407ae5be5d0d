package audio;

/** Hears an audio renderer's events. */
public interface AudioListener {
    void onAudioTrackInitialized(AudioTrackConfig config);
}
