package app.ads;

import app.net.AdController;

import java.util.List;
import java.util.Locale;

public final class Section {
    public final EventName owner;
    public final String heading;
    public final List items;
    public final String label;

    public Section(EventName owner, String label, String heading, List items) {
        // owner and label must be non-null, or getClass() throws NullPointerException. heading and
        // items may be null.
        owner.getClass();
        label.getClass();
        this.owner = owner;
        this.heading = heading;
        this.items = items;
        this.label = AdController.toLowerLocale(Locale.ENGLISH, label, Locale.ENGLISH);
    }
}
