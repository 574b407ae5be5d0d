package app.events;

/**
 * An event of a rendered ad, handed to its render callbacks.
 */
public interface AdEvent {
}
