package concurrent;

/** A future that runs its task when run, and completes with what the task gives. */
public final class TaskFuture extends PendingFuture implements Runnable {
    public volatile AsyncTaskRunner task;

    @Override
    public void run() {
        AsyncTaskRunner current = task;
        if (current != null) {
            current.run();
        }
    }

    @Override
    protected void afterDone() {
        task = null;
    }
}
