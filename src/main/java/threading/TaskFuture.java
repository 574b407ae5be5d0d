package threading;

import futures.ResultFuture;

/** The future of a task run on a pool. */
public final class TaskFuture extends ResultFuture {
}
