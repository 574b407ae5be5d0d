// Stand-in: the MRAID presenter's event reporting: report tells the presenter an event of a view.
package reporting;

import app.mraid.MraidPresenter;
import app.mraid.MraidView;

public final class EventReporter {
    private EventReporter() {
    }

    public static void report(int event, MraidPresenter presenter, Object data, MraidView view) {
        presenter.events.add(event);
    }
}
