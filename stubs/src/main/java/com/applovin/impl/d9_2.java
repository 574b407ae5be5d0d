// Stand-in: AppLovin's merged multi-kind Runnable (outside code). Kind 7 is the listener of one
// sequenced task: once the task is done the next one may follow its predecessor, and a task whose
// result was cancelled before it started is cancelled and never runs.
package com.applovin.impl;

import com.google.common.util.concurrent.ListenableFuture;

import app.concurrent.RunState;
import app.concurrent.RunStatus;

import concurrent.PendingFuture;
import concurrent.TaskFuture;

public final class d9_2 implements Runnable {
    private final TaskFuture task;
    private final PendingFuture next;
    private final ListenableFuture previous;
    private final ListenableFuture output;
    private final RunState state;

    public d9_2(TaskFuture task, PendingFuture next, ListenableFuture previous, ListenableFuture output, RunState state, int kind) {
        this.task = task;
        this.next = next;
        this.previous = previous;
        this.output = output;
        this.state = state;
    }

    @Override
    public void run() {
        if (task.isDone()) {
            next.setFuture(previous);
        } else if (output.isCancelled() && state.compareAndSet(RunStatus.NOT_RUN, RunStatus.CANCELLED)) {
            task.cancel(false);
        }
    }
}
