/*
 * Gathers a request's options in public fields that start at defaults (priority 3, network handle
 * -1, the rest unset or empty). build then passes all of them, along with the URL, callback,
 * executor and engine, to the engine's createUrlRequest in one call. The builder makes no checks
 * of its own.
 */
package app.net;

import org.chromium.net.ExperimentalUrlRequest;
import org.chromium.net.RequestFinishedInfo;
import org.chromium.net.UploadDataProvider;
import org.chromium.net.UrlRequest;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/** Collects a request's options; build hands them all to the engine. */
public final class UrlRequestBuilder extends ExperimentalUrlRequest.Builder {
    public final String url;
    public final UrlRequest.Callback callback;
    public final Executor executor;
    public final CronetEngineBase engine;
    public int priority = 3;
    public final ArrayList annotations = new ArrayList();
    public boolean disableCache;
    public boolean disableConnectionMigration;
    public boolean allowDirectExecutor;
    public int trafficStatsTag;
    /**
     * This flag marks whether trafficStatsTag was set, since an int alone can't tell a tag of 0
     * from no tag.
     */
    public boolean trafficStatsTagSet;
    public int trafficStatsUid;
    public RequestFinishedInfo.Listener requestFinishedListener;
    public long networkHandle = -1;
    public String method;
    /**
     * Annotations and request headers are raw lists that build passes to the engine as they are.
     */
    public final ArrayList requestHeaders = new ArrayList();
    public UploadDataProvider uploadDataProvider;
    public Executor uploadDataProviderExecutor;

    public UrlRequestBuilder(String url, UrlRequest.Callback callback, Executor executor, CronetEngineBase engine) {
        this.url = url;
        this.callback = callback;
        this.executor = executor;
        this.engine = engine;
    }

    @Override
    public ExperimentalUrlRequest build() {
        // The arguments must follow createUrlRequest's parameter order exactly. Many neighbouring
        // ones are booleans or ints, so swapping two of them would still compile but would pass
        // the wrong values.
        return engine.createUrlRequest(url, callback, executor, priority, annotations, disableCache,
                disableConnectionMigration, allowDirectExecutor, trafficStatsTag, trafficStatsTagSet, trafficStatsUid,
                requestFinishedListener, networkHandle, method, requestHeaders, uploadDataProvider,
                uploadDataProviderExecutor);
    }
}
