package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The run status of one sequenced task, and the executor that starts it on the delegate. A task
 * cancelled before it starts is dropped.
 */
public class RunState extends AtomicReference<RunStatus> implements Executor {
    public Executor delegate;
    public Object owner;

    public RunState(RunStatus status) {
        super(status);
    }

    @Override
    public void execute(Runnable task) {
        if (get() == RunStatus.CANCELLED) {
            delegate = null;
            owner = null;
            return;
        }
        delegate.execute(task);
    }
}
