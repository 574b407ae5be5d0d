/*
 * Performs a deferred call on a target when executed: command 0 passes a ClickEvent to
 * simulateClick, and any other command passes a String to start. ActionCoroutine builds these and
 * runs them on the main thread.
 */
package app.ads3;

import ads.render.AdRenderCallback;
import ads.render.PlaybackTask;
import ads.render.Startable;
import app.input.ClickEvent;

public final class DispatchTask implements PlaybackTask {
    public final int command;
    public final Object target;
    public final Object value;

    /**
     * Types are checked only in execute, so target and value must match the command or execute
     * throws ClassCastException.
     */
    public DispatchTask(int command, Object target, Object value) {
        this.command = command;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void execute() {
        switch (this.command) {
            case 0:
                ((AdRenderCallback) this.target).simulateClick((ClickEvent) this.value);
                return;
            default:
                ((Startable) this.target).start((String) this.value);
                return;
        }
    }
}
