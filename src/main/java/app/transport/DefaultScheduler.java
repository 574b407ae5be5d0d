package app.transport;

/** The scheduler that event uploads go through. */
public enum DefaultScheduler {
    INSTANCE
}
