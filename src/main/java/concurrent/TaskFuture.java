package concurrent;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

/** A future that runs its task when run, and completes with what the task gives. */
public final class TaskFuture extends AbstractFuture<Object> implements Runnable {
    public volatile AsyncTaskRunner task;

    @Override
    public void run() {
        AsyncTaskRunner current = task;
        if (current != null) {
            current.run();
        }
    }

    @Override
    public boolean setFuture(ListenableFuture<?> future) {
        return super.setFuture((ListenableFuture<Object>) future);
    }

    @Override
    public boolean setException(Throwable error) {
        return super.setException(error);
    }

    @Override
    protected void afterDone() {
        task = null;
    }
}
