// Stand-in for Crashlytics' worker pools (outside code): c.b is the background executor.
package com.google.firebase.crashlytics.internal.concurrency;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CrashlyticsWorkers {
    public static class Worker {
        public final ExecutorService b;

        public Worker(ExecutorService executor) {
            this.b = executor;
        }
    }

    public final Worker c = new Worker(Executors.newSingleThreadExecutor());
}
