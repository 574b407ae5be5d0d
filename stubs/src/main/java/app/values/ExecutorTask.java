// Stand-in: the ads SDK's queued-work runner (outside code): runs the work.
package app.values;

import ads_mobile_sdk.ot0;

import work.QueuedWork;

public final class ExecutorTask implements Runnable {
    public final ot0 queue;
    public final QueuedWork work;

    public ExecutorTask(ot0 queue, QueuedWork work, int attempts, long delayMillis, int kind) {
        this.queue = queue;
        this.work = work;
    }

    @Override
    public void run() {
        work.run();
    }
}
