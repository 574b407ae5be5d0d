package playback;

import display.VideoSize;

/** Tells listeners the video's new size. */
public final class VideoSizeEvent {
    public final VideoSize videoSize;

    public VideoSizeEvent(VideoSize videoSize) {
        this.videoSize = videoSize;
    }
}
