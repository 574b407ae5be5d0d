package events;

/** An event sent to analytics listeners, named by its code. */
public final class EventAction {
    public final int code;

    public EventAction(int code) {
        this.code = code;
    }
}
