// Stand-in: the ad network's loader (an ad service, outside code): it keeps the request's context,
// callback and follow-up; no ad arrives, so the follow-up waits.
package loaders;

import loading.LoadCallback;

public class AdLoader {
    public volatile LoadCallback callback;
    public volatile Object requestedContext;
    public volatile Object onRequested;

    public void requestAd(Object adContext, LoadCallback callback, Object onRequested) {
        this.requestedContext = adContext;
        this.callback = callback;
        this.onRequested = onRequested;
    }
}
