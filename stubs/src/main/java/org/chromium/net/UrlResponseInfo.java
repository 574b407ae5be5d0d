// Stand-in for Cronet's UrlResponseInfo (cronet-api is not served here): what a response said.
package org.chromium.net;

public abstract class UrlResponseInfo {
    public abstract String getUrl();

    public abstract int getHttpStatusCode();
}
