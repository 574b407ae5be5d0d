package app.net;

import org.chromium.net.UrlRequest;

/**
 * Hands a request's events to the app's callback on the request's executor; complete marks the
 * request done.
 */
public class RequestCallbackHandler {
    public final NetRequest request;
    public final UrlRequest.Callback callback;

    public RequestCallbackHandler(NetRequest request, UrlRequest.Callback callback) {
        this.request = request;
        this.callback = callback;
    }

    public void dispatch(CallbackDispatcher task, String name) {
        request.runTask(name, () -> {
            try {
                task.runCallback();
            } catch (Exception e) {
                NetRequest.reportCallbackException(request, name, e);
            }
        });
    }

    public void complete() {
        request.state.set(7);
    }
}
