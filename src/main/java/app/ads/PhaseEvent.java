package app.ads;

import java.util.ArrayList;

/** An event of a phase: its name, the source it comes from, the permission URL and its task buckets. */
public final class PhaseEvent {
    public final EventName name;
    public final String source;
    public final String permissionUrl;
    public final ArrayList tasks;

    public PhaseEvent(EventName name, String source, String permissionUrl, ArrayList tasks) {
        this.name = name;
        this.source = source;
        this.permissionUrl = permissionUrl;
        this.tasks = tasks;
    }
}
