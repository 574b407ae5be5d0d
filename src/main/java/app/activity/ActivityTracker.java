package app.activity;

import java.lang.ref.WeakReference;

/** The activity in front, as last seen; empty until one is seen. */
public final class ActivityTracker {
    public static volatile WeakReference current = new WeakReference<>(null);

    private ActivityTracker() {
    }
}
