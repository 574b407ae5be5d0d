// Stand-in: the ad SDK's pending request: its state, result or error, and the callback that
// receives one of them unless it was canceled.
package requests;

public final class PendingRequest {
    public volatile Callback callback;
    public volatile RequestState currentState = RequestState.Pending;
    public volatile Object requestResult;
    public volatile Object errorResult;
    private volatile boolean canceled;

    public interface Callback {
        void onSuccess(Object result);

        void onError(Object error);
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void cancel() {
        canceled = true;
    }

    /** A request is delivered only once it has finished. */
    public static void checkState(PendingRequest request) {
        if (request.currentState == RequestState.Pending) {
            throw new IllegalStateException("Request has not finished");
        }
    }
}
