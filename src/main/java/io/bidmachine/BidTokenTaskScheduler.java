/*
 * Adapts ExpirationHandler's scheduler to BidTokenTaskManager. Delays are taken as milliseconds,
 * and cancelling passes the same task straight through.
 */
package io.bidmachine;

import java.util.concurrent.TimeUnit;

import tasks.ScheduledTask;

public final class BidTokenTaskScheduler implements ExpirationHandler.TaskScheduler {
    @Override
    public void scheduleTask(ScheduledTask task, long delay) {
        BidTokenTaskManager.schedule(task, delay, TimeUnit.MILLISECONDS);
    }

    @Override
    public void cancelTask(ScheduledTask tokenDestroyTimeTask) {
        BidTokenTaskManager.cancel(tokenDestroyTimeTask);
    }
}
