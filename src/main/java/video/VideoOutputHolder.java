package video;

/** Holds the output a video renderer draws to. */
public final class VideoOutputHolder {
    public final Object output;

    public VideoOutputHolder(Object output) {
        this.output = output;
    }
}
