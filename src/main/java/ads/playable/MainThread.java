package ads.playable;

import ads.core.TrackedRunnable;
import ads.threading.MainHandlerHolder;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThread {
    public static final MainHandlerHolder mainHandlerHolder = new MainHandlerHolder();

    // Runs the runnable directly when already on the main thread, otherwise posts it there.
    public static void runOnMainThread(Runnable runnable) {
        MainHandlerHolder holder = mainHandlerHolder;
        holder.getClass();
        try {
            // Cleared before running or posting. A failure here is ignored, so the runnable still
            // runs.
            if (runnable instanceof TrackedRunnable) {
                ((TrackedRunnable) runnable).setPending(false);
            }
        } catch (Throwable ignored) {
        }
        // A thread without a Looper gets null, which never equals the main looper, so the runnable
        // is posted.
        Looper looper = Looper.myLooper();
        Handler mainHandler = MainHandlerHolder.mainHandler;
        if (looper == mainHandler.getLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
