/*
 * Defers one call as a PlaybackTask, where the type picks the interface the target is cast to in
 * run, so a target that does not match its type throws ClassCastException only when run. Many
 * codes share one call. In the countdown path this task reads and writes the view's timer fields
 * and posts itself again, so one instance drives the whole countdown.
 */
package app.ads3;

import ads.render.AdRenderCallback;
import ads.render.DismissCallback;
import ads.render.PlaybackTask;
import ads.render.PlayerCallback;
import ads.render.RenderEvent;
import ads.render.Repeatable;
import ads.render.VideoPlayer;
import app.ads.placeholder.CountdownListener;
import app.ads.placeholder.CountdownTimer;
import app.ads.placeholder.CountdownView;
import android.os.SystemClock;
import core.AdScheduler;
import element.AdElement;
import org.jetbrains.annotations.NotNull;
import app.math.MathUtils;

/**
 * Runs the callback on its target that the type selects; the default type advances a
 * countdown view and reschedules itself until the countdown has ended.
 */
public final class AdRunnable implements PlaybackTask {

    /**
     * Codes 0x00 to 0x1B have fixed actions; every other value takes the countdown path.
     */
    public final int type;
    /**
     * Cast anew on each run to the interface the type needs; for the countdown path it must be a
     * CountdownView.
     */
    public final Object target;

    public AdRunnable(final @NotNull Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        switch (type) {
            case 0x00:
                ((RenderEvent) target).fire();
                break;
            case 0x01:
                ((RenderEvent) target).complete();
                break;
            case 0x02:
                ((RenderEvent) target).complete();
                break;
            case 0x03:
                ((RenderEvent) target).complete();
                break;
            case 0x04:
                ((RenderEvent) target).complete();
                break;
            case 0x05:
                ((PlayerCallback) target).onPlayerEvent();
                break;
            case 0x06:
                ((PlayerCallback) target).onPlayerEvent();
                break;
            case 0x07:
                ((PlayerCallback) target).onPlayerEvent();
                break;
            case 0x08:
                ((PlayerCallback) target).onPlayerEvent();
                break;
            case 0x09:
                ((VideoPlayer) target).pause();
                break;
            case 0x0A:
                ((VideoPlayer) target).play();
                break;
            case 0x0B:
                ((Repeatable) target).repeat();
                break;
            case 0x0C:
                ((DismissCallback) target).onDismiss();
                break;
            case 0x0D:
                ((DismissCallback) target).onDismiss();
                break;
            case 0x0E:
                ((DismissCallback) target).onDismiss();
                break;
            case 0x0F:
                ((DismissCallback) target).onDismiss();
                break;
            case 0x10: {
                // Clears the attached flag first, then resets the element with its own
                // pendingValue.
                final AdElement adElement = (AdElement) target;
                adElement.attached = false;
                adElement.reset(adElement.pendingValue);
                break;
            }
            case 0x11:
                ((AdRenderCallback) target).onShown();
                break;
            case 0x12:
                ((AdRenderCallback) target).onShown();
                break;
            case 0x13:
                ((AdRenderCallback) target).onShown();
                break;
            case 0x14:
                ((AdRenderCallback) target).onShown();
                break;
            case 0x15:
                ((AdRenderCallback) target).onHidden();
                break;
            case 0x16:
                ((AdRenderCallback) target).onHidden();
                break;
            case 0x17:
                ((AdRenderCallback) target).onHidden();
                break;
            case 0x18:
                ((AdRenderCallback) target).onHidden();
                break;
            case 0x19:
                ((RenderEvent) target).fire();
                break;
            case 0x1A:
                ((RenderEvent) target).fire();
                break;
            case 0x1B:
                ((RenderEvent) target).fire();
                break;
            default: {
                final CountdownView view = (CountdownView) target;
                final CountdownTimer timer = view.timer;
                // Only a running timer gains time: the real time since startTime is added to
                // elapsed, capped at duration, and startTime moves to now so the next tick counts
                // only newer time; e.g. elapsed 3000, 1200 ms since start and duration 4000 give
                // 4000, not 4200.
                if (timer.running) {
                    final long currentTime = SystemClock.elapsedRealtime();
                    final long elapsedDelta = currentTime - timer.startTime;
                    timer.elapsed = Math.min(timer.duration, timer.elapsed + elapsedDelta);
                    timer.startTime = currentTime;
                }

                final long duration = timer.duration;
                final long elapsed = timer.elapsed;

                // Remaining milliseconds round up to whole seconds and elapsed becomes a
                // percentage; e.g. duration 5000 and elapsed 3200 give ceil(1.8) = 2 seconds and
                // progress 64.
                final int secondsRemaining = (int) Math.ceil((double) (duration - elapsed) / 1000);
                final float progress = elapsed * 100f / duration;

                view.progress = MathUtils.coerceAtMost(progress, 100f);
                view.secondsLeft = secondsRemaining;

                // postInvalidate requests a redraw and, unlike invalidate, may be called off the
                // UI thread.
                view.postInvalidate();

                // At or past the duration the task stops posting itself; the listener runs only if
                // the view's finished flag is set, and the compareAndSet on notified lets just the
                // first such tick through, so later runs never call it again.
                if (timer.elapsed >= timer.duration) {
                    // Handle the completion of the countdown
                    if (view.finished.get() && view.notified.compareAndSet(false, true)) {
                        final CountdownListener listener = view.listener;
                        if (listener != null) {
                            listener.onCountdownEnd();
                        }
                    }
                } else {
                    // Not done yet, so this same instance is posted again under the view's eventId
                    // to repeat the update.
                    AdScheduler.INSTANCE.schedule(view.eventId, this);
                }
                break;
            }
        }
    }
}
