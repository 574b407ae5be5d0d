package app.util;

import mediautil.EventHandler;

import source.SourceEventListener;

/** The playlist's event listener and the handler its events are posted on. */
public final class SourceRegistry {
    public final Object eventHandler;
    public final SourceEventListener listener;

    public SourceRegistry(EventHandler eventHandler, SourceEventListener listener) {
        this.eventHandler = eventHandler;
        this.listener = listener;
    }
}
