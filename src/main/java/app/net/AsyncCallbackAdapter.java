package app.net;

import org.chromium.net.UrlRequest;

/** The app's callback of one request, with the request it hears about. */
public class AsyncCallbackAdapter {
    public final NetRequest request;
    public final UrlRequest.Callback callback;

    public AsyncCallbackAdapter(NetRequest request, UrlRequest.Callback callback) {
        this.request = request;
        this.callback = callback;
    }
}
