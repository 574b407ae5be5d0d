// Stand-in for Cronet's UrlRequest (cronet-api is not served here): a request, its builder and
// the callbacks the app's code delivers to.
package org.chromium.net;

import java.nio.ByteBuffer;

public abstract class UrlRequest {
    public abstract void start();

    public abstract static class Builder {
        public abstract UrlRequest build();
    }

    public abstract static class Callback {
        public abstract void onRedirectReceived(UrlRequest request, UrlResponseInfo info, String newLocationUrl);

        public abstract void onResponseStarted(UrlRequest request, UrlResponseInfo info);

        public abstract void onReadCompleted(UrlRequest request, UrlResponseInfo info, ByteBuffer byteBuffer);

        public abstract void onFailed(UrlRequest request, UrlResponseInfo info, CronetException error);
    }
}
