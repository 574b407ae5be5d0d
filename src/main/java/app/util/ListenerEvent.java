package app.util;

/** A status event for a listener, posted on the listener's handler. */
public final class ListenerEvent {
}
