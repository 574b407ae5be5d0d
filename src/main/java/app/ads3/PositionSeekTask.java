package app.ads3;

import ads.render.PlaybackTask;
import ads.render.ProgressView;

/**
 * Applies a progress range and speed to a ProgressView when run. The target must be a ProgressView
 * or execute throws ClassCastException.
 */
public final class PositionSeekTask implements PlaybackTask {
    public final long endMs;
    public final float speed;
    public final long startMs;
    public final Object target;

    public PositionSeekTask(Object obj, long j, long j2, float f) {
        this.target = obj;
        this.startMs = j;
        this.endMs = j2;
        this.speed = f;
    }

    @Override
    public final void execute() {
        ProgressView progressView = (ProgressView) this.target;
        progressView.setProgress(this.startMs, this.endMs, this.speed);
    }
}
