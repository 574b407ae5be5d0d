package ads.render;

/**
 * A view that shows playback progress: from a start to an end position at a rate.
 */
public interface ProgressView {
    void setProgress(long startMs, long endMs, float rate);
}
