package mediautil;

import android.os.Handler;
import android.os.Looper;

/** Posts events to the thread of its looper. */
public final class EventHandler {
    private final Handler handler;

    public EventHandler(Looper looper) {
        this.handler = new Handler(looper);
    }

    public boolean post(Runnable event) {
        return handler.post(event);
    }
}
