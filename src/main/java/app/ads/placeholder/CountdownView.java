package app.ads.placeholder;

import android.content.Context;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shows a countdown: the seconds left and the progress in percent. Its ticks are scheduled under
 * eventId; the listener hears of the end once, if finished is set.
 */
public class CountdownView extends View {
    public final CountdownTimer timer;
    public final String eventId;
    public final AtomicBoolean finished = new AtomicBoolean();
    public final AtomicBoolean notified = new AtomicBoolean();
    public volatile CountdownListener listener;
    public volatile float progress;
    public volatile int secondsLeft;

    public CountdownView(Context context, CountdownTimer timer, String eventId) {
        super(context);
        this.timer = timer;
        this.eventId = eventId;
    }
}
