/*
 * Applies a progress update to a ProgressView when executed, passing start, end and speed through
 * unchanged; ProgressCoroutine builds it and runs it on the main thread.
 */
package app.ads3;

import ads.render.PlaybackTask;
import ads.render.ProgressView;

public final class PositionSeekTask implements PlaybackTask {
    public final long endMs;
    public final float speed;
    public final long startMs;
    public final Object target;

    public PositionSeekTask(Object target, long startMs, long endMs, float speed) {
        this.target = target;
        this.startMs = startMs;
        this.endMs = endMs;
        this.speed = speed;
    }

    @Override
    public final void execute() {
        // The target is cast only here, so a non-ProgressView fails at execute time with
        // ClassCastException.
        ProgressView progressView = (ProgressView) this.target;
        progressView.setProgress(this.startMs, this.endMs, this.speed);
    }
}
