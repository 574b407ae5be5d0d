package adevents;

import android.os.Handler;
import android.os.Looper;

/** Where ad events are handled: on the main thread. */
public final class AdThreads {
    private AdThreads() {
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    /** Hands the result to the callback on the main thread. */
    public static void deliver(TrackingResult result, TrackingCallback callback) {
        post(() -> callback.onTrackingResult(result));
    }
}
