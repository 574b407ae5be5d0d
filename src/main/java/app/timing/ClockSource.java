package app.timing;

import android.os.SystemClock;

import time.TimeSource;

/** Kind 24 is the wall clock; other kinds count from boot. */
public final class ClockSource implements TimeSource {
    private final int kind;

    public ClockSource(int kind) {
        this.kind = kind;
    }

    @Override
    public long getTime() {
        return kind == 24 ? System.currentTimeMillis() : SystemClock.elapsedRealtime();
    }
}
