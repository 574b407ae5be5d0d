package io.bidmachine;

import tasks.ScheduledTask;

/**
 * Expires what outlives its time.
 */
public interface ExpirationHandler {
    /** Runs tasks after a delay, and cancels them. */
    interface TaskScheduler {
        void scheduleTask(ScheduledTask task, long delay);

        void cancelTask(ScheduledTask task);
    }
}
