package ads.playable;

import ads.core.TrackedRunnable;

import android.os.Handler;
import android.os.Looper;

import utils.CoreUtils;

public abstract class MainThread {
    public static final CoreUtils mainHandlerHolder = new CoreUtils();

    // Runs the runnable directly when already on the main thread, otherwise posts it there.
    public static void runOnMainThread(Runnable runnable) {
        CoreUtils holder = mainHandlerHolder;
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
        Handler mainHandler = CoreUtils.mainHandler;
        if (looper == mainHandler.getLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /** Callers of the main-thread ad runnables name it post. */
    public static void post(Runnable runnable) {
        runOnMainThread(runnable);
    }
}
