// Stand-in: the ad network's loader (an ad service, outside code): it keeps the request's context
// and callback, and runs the follow-up once the request is handed on; no ad arrives.
package loaders;

import kotlin.jvm.functions.Function0;

import loading.LoadCallback;

public class AdLoader {
    public volatile LoadCallback callback;
    public volatile Object requestedContext;

    public void requestAd(Object adContext, LoadCallback callback, Function0<?> onRequested) {
        this.requestedContext = adContext;
        this.callback = callback;
        onRequested.invoke();
    }
}
