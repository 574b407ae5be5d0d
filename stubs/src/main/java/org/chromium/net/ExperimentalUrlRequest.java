// Stand-in for Cronet's ExperimentalUrlRequest (cronet-api is not served here).
package org.chromium.net;

public abstract class ExperimentalUrlRequest extends UrlRequest {
    public abstract static class Builder extends UrlRequest.Builder {
        @Override
        public abstract ExperimentalUrlRequest build();
    }
}
