package executors;

import java.util.concurrent.Executor;

/** An executor the SDK shares. */
public final class ExecutorHolder {
    public final Executor executor;

    public ExecutorHolder(Executor executor) {
        this.executor = executor;
    }
}
