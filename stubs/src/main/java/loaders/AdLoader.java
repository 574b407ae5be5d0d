// Stand-in: the ad network's loader (an ad service, outside code): it keeps the request's context,
// callback and follow-up; it has no ad to show, so it answers every request with no fill, then runs
// the follow-up.
package loaders;

import app.ads.placeholder.CallbackRunnable;

import core.AdError2;

import kotlin.jvm.functions.Function0;

import loading.LoadCallback;

import model.AdInfo;

public class AdLoader {
    public volatile LoadCallback callback;
    public volatile Object requestedContext;
    public volatile Object onRequested;

    public void requestAd(Object adContext, LoadCallback callback, Object onRequested) {
        this.requestedContext = adContext;
        this.callback = callback;
        this.onRequested = onRequested;
        new CallbackRunnable(10, this, new AdInfo(null), new AdError2("No fill")).run();
        ((Function0<?>) onRequested).invoke();
    }
}
