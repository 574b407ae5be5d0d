package io.bidmachine;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

import utils.CoreUtils;

/**
 * The SDK's initialization request: its context, the listener told of the result, and whether it
 * has finished.
 */
public final class InitRequest {
    public final Context context;
    public final InitListener listener;
    public final AtomicBoolean finished = new AtomicBoolean();

    public InitRequest(Context context, InitListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void finish() {
        finished.set(true);
    }

    /** Runs the task on the main thread. */
    public void post(Runnable task) {
        CoreUtils.mainHandler.post(task);
    }
}
