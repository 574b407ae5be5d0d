// Stand-in: WorkManager's result of a worker (ListenableWorker.Result; work-runtime is not
// served): success or failure.
package app.background;

public final class WorkerResult {
    public final boolean success;

    public WorkerResult(boolean success) {
        this.success = success;
    }
}
