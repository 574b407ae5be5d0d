package analytics;

/** An analytics event named by its code. */
public final class CollectorEvent {
    public final int code;

    public CollectorEvent(int code) {
        this.code = code;
    }
}
