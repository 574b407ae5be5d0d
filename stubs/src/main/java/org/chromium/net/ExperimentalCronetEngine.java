// Stand-in for Cronet's ExperimentalCronetEngine (cronet-api is not served here), with the
// builder method under the name the app's engine overrides.
package org.chromium.net;

import java.util.concurrent.Executor;

public abstract class ExperimentalCronetEngine {
    public abstract ExperimentalUrlRequest.Builder newUrlRequestBuilder_2(String url, UrlRequest.Callback callback,
                                                                         Executor executor);
}
