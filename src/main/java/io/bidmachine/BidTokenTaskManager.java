/*
 * Keeps each task's pending future in a concurrent map next to one scheduler thread, so that
 * cancel can find a task's run by the task itself and schedule can drop it. A run removes its own
 * entry before it executes.
 */
package io.bidmachine;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import tasks.ScheduledTask;

/**
 * Runs the bid token's delayed tasks on one background thread; scheduling a task again replaces
 * its earlier run.
 */
public final class BidTokenTaskManager {
    /**
     * The thread is a daemon, so pending tasks never keep the JVM from exiting.
     */
    private static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "BidTokenTaskManager");
        thread.setDaemon(true);
        return thread;
    });
    private static final Map<ScheduledTask, ScheduledFuture<?>> scheduled = new ConcurrentHashMap<>();

    private BidTokenTaskManager() {
    }

    public static void schedule(ScheduledTask task, long delay, TimeUnit unit) {
        // Cancelling first drops any earlier future for this task, so it does not run alongside
        // the new one.
        cancel(task);
        scheduled.put(task, executor.schedule(() -> {
            // Removing the entry before running keeps finished futures out of the map, and a later
            // cancel finds nothing to stop.
            scheduled.remove(task);
            task.run();
        }, delay, unit));
    }

    public static void cancel(ScheduledTask task) {
        ScheduledFuture<?> future = scheduled.remove(task);
        if (future != null) {
            // Passing false lets a run that has already started finish; only runs not yet begun
            // are stopped.
            future.cancel(false);
        }
    }
}
