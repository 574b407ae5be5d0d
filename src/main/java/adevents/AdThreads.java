package adevents;

import android.os.Handler;
import android.os.Looper;

import adscope.AdScope;

/** Where ad events are handled: on the main thread. */
public final class AdThreads {
    private AdThreads() {
    }

    public static final AdScope scope = new AdScope();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    /** Hands the result to the callback on the main thread. */
    public static void deliver(TrackingResult result, TrackingCallback callback) {
        post(() -> callback.onTrackingResult(result));
    }
}
