package app.adevents;

/** Listens to the events of an ad view. */
public interface AdEventListener {
}
