package app.net;

import org.chromium.net.UrlRequest;

/** The app's callback of a request made by the platform's HttpEngine. */
public class PlatformCallbackAdapter {
    public final UrlRequest request;
    public final UrlRequest.Callback callback;

    public PlatformCallbackAdapter(UrlRequest request, UrlRequest.Callback callback) {
        this.request = request;
        this.callback = callback;
    }
}
