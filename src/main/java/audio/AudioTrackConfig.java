package audio;

/** How an audio track was set up: encoding, sample rate and channels. */
public final class AudioTrackConfig {
    public final int encoding;
    public final int sampleRate;
    public final int channelCount;

    public AudioTrackConfig(int encoding, int sampleRate, int channelCount) {
        this.encoding = encoding;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
    }
}
