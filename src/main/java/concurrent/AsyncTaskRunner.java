/*
 * Runs an AsyncWork and links a TaskFuture to the future the work returns, so the TaskFuture
 * completes when that one does.
 */
package concurrent;

import com.google.common.util.concurrent.ListenableFuture;

import app.concurrent.AsyncWork;

/** Calls the work once and has the future follow the future the work returns. */
public final class AsyncTaskRunner implements Runnable {
    private final TaskFuture future;
    private final AsyncWork work;

    public AsyncTaskRunner(TaskFuture future, AsyncWork work) {
        this.future = future;
        this.work = work;
    }

    @Override
    public void run() {
        // Skips the work if the future has already finished, for example by cancellation.
        if (future.isDone()) {
            return;
        }
        try {
            ListenableFuture<?> result = work.call();
            // A null result fails the future with a NullPointerException rather than leaving it
            // pending.
            if (result == null) {
                future.setException(new NullPointerException("AsyncWork.call returned null instead of a future: " + work));
            } else {
                future.setFuture(result);
            }
        } catch (Throwable error) {
            future.setException(error);
        }
    }
}
