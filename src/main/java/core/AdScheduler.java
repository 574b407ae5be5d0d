package core;

import android.os.SystemClock;

import utils.CoreUtils;

/** Posts an ad's next tick on the main thread, one frame on, under the tick's id. */
public final class AdScheduler {
    public static final AdScheduler INSTANCE = new AdScheduler();
    static final long TICK_MS = 16L;

    private AdScheduler() {
    }

    public void schedule(Object id, Runnable tick) {
        CoreUtils.mainHandler.postAtTime(tick, id, SystemClock.uptimeMillis() + TICK_MS);
    }
}
