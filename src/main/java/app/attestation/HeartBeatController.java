/*
 * Schedules heartbeat work on an executor. flushAsync produces an encoded payload of stored
 * heartbeats, and flushIfPending records a new heartbeat. Both hand a HeartbeatTask to the
 * executor and share one lazily created store.
 */
package app.attestation;

import android.content.Context;
import android.os.UserManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Lazy;
import com.google.firebase.inject.Provider;

import java.util.Set;
import java.util.concurrent.Executor;

public final class HeartBeatController implements HeartBeatProvider, HeartBeatRecorder {
    public final Context context;
    public final Executor executor;
    public final Lazy lazyStore;
    public final Provider provider;
    public final Set listeners;

    public HeartBeatController(Context context, String persistenceKey, Set set, Provider provider, Executor executor) {
        // The store is built only on the first lazyStore.get(), from the context and the
        // persistence key.
        this.lazyStore = new Lazy(new ProviderFactory(0, context, persistenceKey));
        this.listeners = set;
        this.executor = executor;
        this.provider = provider;
        this.context = context;
    }

    /**
     * While the user is locked this returns an empty string without touching the store. Otherwise
     * the task's result is the encoded payload string.
     */
    public final Task flushAsync() {
        if (!this.context.getSystemService(UserManager.class).isUserUnlocked()) {
            return Tasks.forResult("");
        }
        return Tasks.call(this.executor, new HeartbeatTask(this, 0));
    }

    /**
     * Records only when at least one listener exists and the user is unlocked. Otherwise it
     * schedules nothing.
     */
    public final void flushIfPending() {
        if (this.listeners.size() <= 0) {
            Tasks.forResult(null);
            return;
        }
        if (!this.context.getSystemService(UserManager.class).isUserUnlocked()) {
            Tasks.forResult(null);
            return;
        }
        Tasks.call(this.executor, new HeartbeatTask(this, 1));
    }
}
