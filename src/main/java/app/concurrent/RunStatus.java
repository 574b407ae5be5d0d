package app.concurrent;

/** Where one sequenced task stands. */
public enum RunStatus {
    NOT_RUN,
    CANCELLED,
    STARTED
}
