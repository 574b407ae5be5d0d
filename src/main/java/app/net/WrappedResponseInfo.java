/*
 * Adapts the platform's android.net.http response info to Cronet's UrlResponseInfo by forwarding
 * each getter to the wrapped object.
 */
package app.net;

import org.chromium.net.UrlResponseInfo;

/** The platform's response info seen as Cronet's. */
public final class WrappedResponseInfo extends UrlResponseInfo {
    public final android.net.http.UrlResponseInfo info;

    public WrappedResponseInfo(android.net.http.UrlResponseInfo info) {
        this.info = info;
    }

    /** null stays null. */
    public static UrlResponseInfo wrap(android.net.http.UrlResponseInfo info) {
        // Only wrap maps null to null. An instance built directly on null throws
        // NullPointerException from its getters.
        return info == null ? null : new WrappedResponseInfo(info);
    }

    @Override
    public String getUrl() {
        return info.getUrl();
    }

    @Override
    public int getHttpStatusCode() {
        return info.getHttpStatusCode();
    }
}
