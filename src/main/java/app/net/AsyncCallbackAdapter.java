package app.net;

import org.chromium.net.UrlRequest;

/** The app's callback of one request, with the request it hears about. */
public class AsyncCallbackAdapter extends RequestCallbackHandler {
    public AsyncCallbackAdapter(NetRequest request, UrlRequest.Callback callback) {
        super(request, callback);
    }
}
