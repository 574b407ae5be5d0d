/*
 * Builds the Cronet-API requests that NetRequest carries out over HttpURLConnection. The engine
 * only creates requests and keeps a count of those under way, which the requests update
 * themselves.
 */
package app.net;

import org.chromium.net.ExperimentalUrlRequest;
import org.chromium.net.RequestFinishedInfo;
import org.chromium.net.UploadDataProvider;
import org.chromium.net.UrlRequest;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/** The engine that runs its requests over HttpURLConnection, counting those under way. */
public final class NetEngine extends CronetEngineBase {
    /**
     * NetRequest.start increments this, and a failed request decrements it once its onFailed
     * callback has run.
     */
    public final AtomicInteger activeRequests = new AtomicInteger();

    @Override
    public ExperimentalUrlRequest createUrlRequest(String url, UrlRequest.Callback callback, Executor executor,
                                                   int priority, ArrayList annotations, boolean disableCache,
                                                   boolean disableConnectionMigration, boolean allowDirectExecutor,
                                                   int trafficStatsTag, boolean trafficStatsTagSet, int trafficStatsUid,
                                                   RequestFinishedInfo.Listener requestFinishedListener,
                                                   long networkHandle, String method, ArrayList requestHeaders,
                                                   UploadDataProvider uploadDataProvider,
                                                   Executor uploadDataProviderExecutor) {
        // Only url, callback, executor, method and headers reach the request. The other arguments
        // are accepted for the interface and go no further.
        return new NetRequest(this, url, callback, executor, method, requestHeaders);
    }
}
