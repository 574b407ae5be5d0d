package scheduling;

import persistence.SqlEventStore;

/** Stores events and has their upload scheduled. */
public final class EventScheduler {
    public final SqlEventStore store;
    public final WorkScheduler workScheduler;

    public EventScheduler(SqlEventStore store, WorkScheduler workScheduler) {
        this.store = store;
        this.workScheduler = workScheduler;
    }
}
