package app.net;

import org.chromium.net.UrlResponseInfo;

/** A response's URL and status, as the request engine read them. */
public class ResponseDetails extends UrlResponseInfo {
    public final String url;
    public final int httpStatusCode;

    public ResponseDetails(String url, int httpStatusCode) {
        this.url = url;
        this.httpStatusCode = httpStatusCode;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public int getHttpStatusCode() {
        return httpStatusCode;
    }
}
