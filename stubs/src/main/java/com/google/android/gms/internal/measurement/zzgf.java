// Stand-in: Play services measurement's worker (outside code): q runs a task on it, g checks it.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class zzgf {
    private final Executor executor = Executors.newSingleThreadExecutor();

    public void g() {
    }

    public void q(Runnable task) {
        executor.execute(task);
    }
}
