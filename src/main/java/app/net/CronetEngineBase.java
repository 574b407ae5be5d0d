/*
 * Abstract Chromium net engine whose request builders are UrlRequestBuilder objects holding a
 * reference to this engine. Subclasses build the actual request in createUrlRequest, which takes
 * every request option in a single call.
 */
package app.net;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import org.chromium.net.ExperimentalCronetEngine;
import org.chromium.net.ExperimentalUrlRequest;
import org.chromium.net.RequestFinishedInfo;
import org.chromium.net.UploadDataProvider;
import org.chromium.net.UrlRequest;

public abstract class CronetEngineBase extends ExperimentalCronetEngine {
    @Override
    public final ExperimentalUrlRequest.Builder newUrlRequestBuilder_2(String url,
                                                      UrlRequest.Callback callback, Executor executor) {
        // The builder gets the URL, callback and executor plus this engine instance; no request is
        // made here.
        return new UrlRequestBuilder(url, callback, executor, this);
    }

    /**
     * Arguments are positional and several neighbours share a type (ints, booleans, executors,
     * lists), so swapping two of them still compiles but misroutes the options. The list
     * parameters are raw ArrayLists, so the compiler does not check their element types.
     */
    public abstract ExperimentalUrlRequest createUrlRequest(String url, UrlRequest.Callback callback,
                                                Executor executor,
                                                int priority,
                                                ArrayList annotations,
                                                boolean disableCache,
                                                boolean disableConnectionMigration,
                                                boolean allowDirectExecutor,
                                                int trafficStatsTag,
                                                boolean trafficStatsTagSet,
                                                int trafficStatsUid,
                                                RequestFinishedInfo.Listener requestFinishedListener,
                                                long networkHandle,
                                                String method,
                                                ArrayList requestHeaders,
                                                UploadDataProvider uploadDataProvider,
                                                Executor uploadDataProviderExecutor);
}
