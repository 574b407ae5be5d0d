package persistence;

import runtime.EventRecord;
import runtime.TransportTarget;

/** An event as stored, with its row id and transport. */
public final class StoredEvent {
    public final long id;
    public final TransportTarget transportContext;
    public final EventRecord event;

    public StoredEvent(long id, TransportTarget transportContext, EventRecord event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }
}
