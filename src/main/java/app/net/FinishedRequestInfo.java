/*
 * Carries a finished request's URL, reason, response info and exception in fields set once in the
 * constructor. Each RequestFinishedInfo getter returns its field unchanged.
 */
package app.net;

import org.chromium.net.CronetException;
import org.chromium.net.RequestFinishedInfo;
import org.chromium.net.UrlResponseInfo;

/** How one request ended, as its finished-request listener hears it. */
public final class FinishedRequestInfo extends RequestFinishedInfo {
    public final String url;
    /**
     * Stored exactly as given; nothing here checks it against Cronet's reason constants.
     */
    public final int finishedReason;
    public final UrlResponseInfo responseInfo;
    /**
     * This and responseInfo may be null as passed, and the getters hand back whatever they were
     * given.
     */
    public final CronetException exception;

    public FinishedRequestInfo(String url, int finishedReason, UrlResponseInfo responseInfo, CronetException exception) {
        this.url = url;
        this.finishedReason = finishedReason;
        this.responseInfo = responseInfo;
        this.exception = exception;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public int getFinishedReason() {
        return finishedReason;
    }

    @Override
    public UrlResponseInfo getResponseInfo() {
        return responseInfo;
    }

    @Override
    public CronetException getException() {
        return exception;
    }
}
