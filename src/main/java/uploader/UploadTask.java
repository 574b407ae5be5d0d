package uploader;

import persistence.SqlEventStore;
import time.TimeSource;

/** An upload of stored events: the store they come from and the clock. */
public final class UploadTask {
    public final SqlEventStore eventStore;
    public final TimeSource clock;

    public UploadTask(SqlEventStore eventStore, TimeSource clock) {
        this.eventStore = eventStore;
        this.clock = clock;
    }
}
