package app.net;

import org.chromium.net.CronetException;
import org.chromium.net.RequestFinishedInfo;

import java.util.Collection;

/** Tells a finished-request listener how a request ended, on the listener's executor. */
public final class RequestReporter {
    private RequestReporter() {
    }

    /** annotations and metrics are not reported; no listener means no report. */
    public static void report(RequestFinishedInfo.Listener listener, String url, Collection annotations,
                              Object metrics, int finishedReason, ResponseDetails info, CronetException e) {
        if (listener == null) {
            return;
        }
        FinishedRequestInfo finished = new FinishedRequestInfo(url, finishedReason, info, e);
        listener.getExecutor().execute(() -> listener.onRequestFinished(finished));
    }
}
