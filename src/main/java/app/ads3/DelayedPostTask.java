/*
 * Schedules a DelayedMuteTask for the wrapped mute callback on the main thread. execute stamps the
 * task with its delay and a wall-clock due time, then posts it through the main handler after a
 * positive delay or runs it at once otherwise.
 */
package app.ads3;

import ads.playable.MainThread;
import ads.render.DelayedMuteTask;
import ads.render.MuteCallback;
import ads.render.PlaybackTask;
import ads.render.PlayerCallback;
import ads.core.TrackedRunnable;
import utils.CoreUtils;

public final class DelayedPostTask implements PlaybackTask {
    public final long delayMs;
    public final Object target;

    public DelayedPostTask(Object target, long delayMs) {
        this.target = target;
        this.delayMs = delayMs;
    }

    @Override
    public final void execute() {
        // The target must be a MuteCallback; any other object makes execute throw
        // ClassCastException.
        MuteCallback muteCallback = (MuteCallback) ((PlayerCallback) this.target);
        DelayedMuteTask task = new DelayedMuteTask(muteCallback);
        long delay = task.delayMs = this.delayMs;
        // For example a delay of 500 at time T gives runAt T+500; with zero or a negative delay
        // runAt is at or before now.
        task.runAt = System.currentTimeMillis() + delay;
        long delayMillis = task.delayMs;
        // A positive delay posts the task on the main handler; otherwise it runs right away.
        if (delayMillis > 0) {
            try {
                // Clears the pending flag when the task is a TrackedRunnable; any throw is ignored
                // so the post still happens.
                if ((Object) task instanceof TrackedRunnable) {
                    ((TrackedRunnable) (Object) task).setPending(false);
                }
            } catch (Throwable unused) {
            }
            CoreUtils.mainHandler.postDelayed(task, delayMillis);
            return;
        }
        MainThread.runOnMainThread(task);
    }
}
