/*
 * Holds the event transport's two clocks, scheduler, uploader and initializer in final fields that
 * the constructor sets once.
 */
package app.transport;

import functions.ValueSupplier;

import time.TimeSource;

/** The event transport's parts: its clocks, scheduler, uploader and initializer. */
public final class TransportEngine {
    /**
     * Both clocks have the same TimeSource type, so only the argument order tells them apart, and
     * a swapped call would still compile.
     */
    public final TimeSource eventClock;
    public final TimeSource uptimeClock;
    public final DefaultScheduler scheduler;
    public final TransportUploader uploader;
    public final ValueSupplier initializer;

    public TransportEngine(TimeSource eventClock, TimeSource uptimeClock, DefaultScheduler scheduler, TransportUploader uploader, ValueSupplier initializer) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.initializer = initializer;
    }
}
