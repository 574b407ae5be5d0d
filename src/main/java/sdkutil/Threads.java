package sdkutil;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread. */
public final class Threads {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Threads() {
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}
