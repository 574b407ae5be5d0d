package app.ads;

import app.text.Strings;

import java.util.ArrayList;

/**
 * Combines two events of a phase with the same source and name: the tasks of both, in order, and
 * the later permission URL unless it is blank.
 */
public final class EventMerger {
    public static final EventMerger INSTANCE = new EventMerger();

    private EventMerger() {
    }

    public Object invoke(Object existing, Object next) {
        Section first = (Section) existing;
        Section second = (Section) next;
        ArrayList tasks = new ArrayList(first.tasks);
        tasks.addAll(second.tasks);
        String permissionUrl = second.permissionUrl == null || Strings.isBlank(second.permissionUrl)
                ? first.permissionUrl : second.permissionUrl;
        return new Section(first.name, first.source, permissionUrl, tasks);
    }
}
