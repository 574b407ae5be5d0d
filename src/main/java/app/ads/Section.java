package app.ads;

import app.net.AdController;

import java.util.List;
import java.util.Locale;

public final class Section {
    public final EventName name;
    public final String permissionUrl;
    public final List tasks;
    public final String source;

    public Section(EventName name, String source, String permissionUrl, List tasks) {
        // name and source must be non-null, or getClass() throws NullPointerException.
        // permissionUrl and tasks may be null.
        name.getClass();
        source.getClass();
        this.name = name;
        this.permissionUrl = permissionUrl;
        this.tasks = tasks;
        this.source = AdController.toLowerLocale(Locale.ENGLISH, source, Locale.ENGLISH);
    }
}
