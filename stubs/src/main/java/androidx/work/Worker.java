// Stand-in: WorkManager's worker (work-runtime is not served): doWork is the work, b_4 the future
// that receives its result (j) or failure (k).
package androidx.work;

import app.background.WorkerResult;

import com.google.common.util.concurrent.AbstractFuture;

public abstract class Worker {
    public final ResultFuture b_4 = new ResultFuture();

    public abstract WorkerResult doWork();

    public static final class ResultFuture extends AbstractFuture<WorkerResult> {
        public boolean j(WorkerResult result) {
            return set(result);
        }

        public boolean k(Throwable error) {
            return setException(error);
        }
    }
}
