package providers;

import java.util.concurrent.Executors;

import executors.ExecutorHolder;

/** The SDK's shared executors. */
public final class SharedExecutors {
    private static final ExecutorHolder BACKGROUND = new ExecutorHolder(Executors.newSingleThreadExecutor());

    private SharedExecutors() {
    }

    /** One background thread, in order. */
    public static ExecutorHolder background() {
        return BACKGROUND;
    }
}
