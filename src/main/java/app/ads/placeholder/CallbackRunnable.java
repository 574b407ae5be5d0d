/*
 * Packs a deferred call into a Runnable. The constructor stores a kind code, an owner and two
 * arguments, and run() casts them to the types that kind expects and performs one action. The
 * kinds cover placeholder ad requests, Cronet upload steps, redirects and failures, fragment
 * transition endings, signal gathering, touch handling, measurement-session errors and teardown,
 * load failures, pending-request cleanup, adapter listener forwarding, and static helpers of the
 * ad SDK. Kind 2 queues a SwitchRunnable of kind 3 after writing redirect state onto the request,
 * so the two classes share that state.
 */
package app.ads.placeholder;

import ads_mobile_sdk.a63;
import ads_mobile_sdk.ub3;
import ads_mobile_sdk.vi3;
import ads_mobile_sdk.w53;
import ads_mobile_sdk.wo3;
import ads_mobile_sdk.yk0;

import app.net.CallbackFailure;
import app.net.NetRequest;
import app.net.OutputChannelHolder;
import app.net.RequestCallbackHandler;
import app.net.ResponseDetails;
import app.net.UploadChannel;
import app.net.UploadStep;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Trace;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.k1_2;
import androidx.fragment.app.z0_2;

import app.values.SignalSource;

import com.applovin.impl.a1_2;
import com.applovin.impl.g1_2;
import com.applovin.impl.g3_2;
import com.applovin.impl.h2_2;
import com.applovin.impl.i2_2;
import com.applovin.impl.k4_2;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.q7_2;
import com.applovin.impl.r8_2;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.w0_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.iab.omid.library.appodeal.adsession.AdSession;
import com.iab.omid.library.appodeal.adsession.ErrorType;

import app.ads.ClickInfo;

import loading.LoadCallback;

import io.bidmachine.AdsFormat;

import java.net.URI;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import org.chromium.net.CronetException;
import org.chromium.net.UrlResponseInfo;

import ads.signal.store.GamLoadTask;
import ads.signal.store.KeyedTask;
import ads.signal.store.PendingRequests;
import adapters.AdapterAd;
import cleanup.PendingCallbacks;
import diagnostics.OmLog;
import display.DisplayCallback;
import gestures.TouchHandler;
import listeners.AdapterListener;
import loaders.AdLoader;
import measurement.OmSessionTracker;
import model.AdInfo;
import core.AdError2;
import core.ComponentId;
import presenter.PlaceholderPresenter;
import sync.LoadWaiter;
import tracing.TraceSections;
import app.ads4.ValidateStateLambda;

/**
 * Runs one of several deferred calls, selected by {@code kind}, on an owner with two arguments.
 */
public final class CallbackRunnable implements Runnable {
    /**
     * Picks the branch in run(). Values 0 to 28 have their own case, and any other value,
     * including a negative one, runs the default branch.
     */
    public final int kind;
    /**
     * The receiver of the call. Its required type depends on kind: for example, PlaceholderLayout
     * for 0, NetRequest for 2 and OmSessionTracker for 8 and 9.
     */
    public final Object owner;
    /**
     * The first argument of the call, cast in run() to whatever the chosen kind needs.
     */
    public final Object first;
    /**
     * The second argument of the call. Some kinds accept null here only where the branch checks
     * for it, as kind 9 does for its runnable.
     */
    public final Object second;

    /**
     * Each case casts its fields before using them, so a kind paired with arguments of the wrong
     * types fails with ClassCastException when run() is called, not when the task is built.
     */
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // If no listener is attached, nothing happens. Otherwise the presenter's loader is
                // asked for an ad using the presenter's context and the given load callback. The
                // third object is built from the code 17, the presenter and the state-check
                // lambda.
                PlaceholderLayout placeholder = (PlaceholderLayout) owner;
                LoadCallback loadCallback = (LoadCallback) first;
                ValidateStateLambda validateStateLambda = (ValidateStateLambda) second;
                PlaceholderListener listener = placeholder.listener;
                if (listener != null) {
                    PlaceholderPresenter presenter = listener.presenter;
                    presenter.adLoader.requestAd(presenter.adContext, loadCallback,
                            new androidx.fragment.app.m_2(17, presenter, validateStateLambda));
                    return;
                }
                return;
            case 1:
                UploadChannel uploadChannel = (UploadChannel) owner;
                String tag = (String) first;
                UploadStep step = (UploadStep) second;
                // Opens a trace section named with the sink's tag, so that callbacks from
                // different sinks can be told apart in a trace.
                TraceSections.begin("Cronet JavaUploadDataSinkBase#executeOnUploadExecutor " + tag + " running callback");
                try {
                    NetRequest uploadRequest = ((OutputChannelHolder) uploadChannel).request;
                    try {
                        // A throw from the upload step is not passed to the executor. It fails the
                        // owning request with a CallbackFailure that wraps the cause, so the
                        // request's normal error path handles it.
                        step.perform();
                    } catch (Throwable th) {
                        uploadRequest.fail(new CallbackFailure("Exception received from UploadDataProvider", th));
                    }
                } catch (Throwable th2) {
                    // This is reached only when something outside the inner try throws, such as
                    // the cast of the channel. The section is ended before the rethrow, and an
                    // error while ending it is attached as suppressed so the first exception stays
                    // primary.
                    try {
                        Trace.endSection();
                    } catch (Throwable th3) {
                        th2.addSuppressed(th3);
                    }
                    throw th2;
                }
                // On the normal path the section is ended once, which balances the begin above.
                Trace.endSection();
                return;
            case 2:
                NetRequest request = (NetRequest) owner;
                String location = (String) first;
                ResponseDetails response = (ResponseDetails) second;
                // Resolving against the current URL lets a relative location work. For example, a
                // current path of /x/y with the location ../z resolves to the path /z on the same
                // host.
                String resolvedUrl = URI.create(request.url).resolve(location).toString();
                // Stored before the state change because SwitchRunnable kind 3 reads redirectUrl
                // when it dispatches the redirect callback. urlChain gains one entry per hop, and
                // the target becomes the current URL that the next hop resolves against.
                request.redirectUrl = resolvedUrl;
                request.url = resolvedUrl;
                request.urlChain.add(resolvedUrl);
                // Moves the request from state 2 to state 3 together with the SwitchRunnable of
                // kind 3, which reports the redirect through the request's callback handler.
                request.transitionState(2, 3, new SwitchRunnable(3, request, response));
                return;
            case 3:
                RequestCallbackHandler callbackHandler = (RequestCallbackHandler) owner;
                UrlResponseInfo urlResponseInfo = (UrlResponseInfo) first;
                CronetException cronetException = (CronetException) second;
                // The user callback receives onFailed. An Exception thrown by that callback is
                // passed to reportCallbackException instead of propagating, so the cleanup below
                // still runs.
                NetRequest failedRequest = callbackHandler.request;
                try {
                    callbackHandler.callback.onFailed(failedRequest, urlResponseInfo, cronetException);
                } catch (Exception e) {
                    NetRequest.reportCallbackException(failedRequest, "onFailed", e);
                }
                // Completion and the decrement of the engine's active-request counter come after
                // the callback. The counter therefore drops by one for this request whenever
                // onFailed returns or throws an Exception.
                callbackHandler.complete();
                failedRequest.engine.activeRequests.decrementAndGet();
                return;
            case 4:
                ViewGroup viewGroup = (ViewGroup) owner;
                View view = (View) first;
                androidx.fragment.app.e_2 transitionEffect = (androidx.fragment.app.e_2) second;
                // getClass() serves as a null check, so a null view group throws before the
                // transition is ended.
                viewGroup.getClass();
                // endViewTransition lets the parent finish removing a view whose removal was held
                // back while it animated. Only after that is the effect passed on through its
                // fields.
                viewGroup.endViewTransition(view);
                transitionEffect.c.a_3.c(transitionEffect);
                return;
            case 5:
                k1_2 fromState = (k1_2) owner;
                k1_2 toState = (k1_2) first;
                androidx.fragment.app.n_2 transitionInfo = (androidx.fragment.app.n_2) second;
                Fragment fragment = fromState.c;
                Fragment fragment2 = toState.c;
                // The flag decides whose transition callback runs: the target state's fragment
                // when true, the source state's fragment when false. Both fragments are
                // null-checked first, whichever one is used.
                boolean useSecond = transitionInfo.o;
                androidx.fragment.app.e1_2 transitionImpl = z0_2.a;
                fragment.getClass();
                fragment2.getClass();
                if (useSecond) {
                    z0_2.enterTransitionCallback(fragment2);
                    return;
                } else {
                    z0_2.enterTransitionCallback(fragment);
                    return;
                }
            case 6:
                a63 inputSource = (a63) owner;
                HashMap map = (HashMap) first;
                Context context = (Context) second;
                ub3 signalSources = inputSource.g;
                signalSources.getClass();
                // Sources fill a fresh map, which is merged into the caller's map only after every
                // source has run. A source that throws partway therefore leaves the caller's map
                // unchanged.
                HashMap map2 = new HashMap();
                Set set = (Set) signalSources.a;
                Iterator it = set.iterator();
                while (it.hasNext()) {
                    ((SignalSource) it.next()).collect(map2);
                }
                map.putAll(map2);
                // When the input source receives the caller's map, it holds the merged signals but
                // not yet the "f" and "ctx" entries, which are put into the same map object
                // afterwards.
                inputSource.a(map);
                map.put("f", "q");
                map.put("ctx", context);
                return;
            case 7:
                w53 signalTask = (w53) owner;
                TouchHandler touchHandler = (TouchHandler) first;
                MotionEvent motionEvent = (MotionEvent) second;
                // The motion event is recycled in the finally block on every path, so the handler
                // must not keep it beyond handleTouch.
                try {
                    touchHandler.handleTouch(motionEvent);
                    return;
                } catch (wo3 e2) {
                    // Only a wo3 is caught here. It is reported with code 15004, the value -1 and
                    // the exception, and then swallowed. Any other exception propagates after the
                    // event is recycled.
                    vi3 reporter = signalTask.d;
                    yk0 eventId = yk0.EVENT_ID_UNSPECIFIED;
                    reporter.a.a(15004, -1L, e2, null);
                    return;
                } finally {
                    motionEvent.recycle();
                }
            case 8:
                OmSessionTracker tracker = (OmSessionTracker) owner;
                ErrorType errorType = (ErrorType) first;
                String description = (String) second;
                // Both arguments are null-checked outside the try, so a null is thrown to the
                // caller rather than logged.
                errorType.getClass();
                description.getClass();
                // With no session nothing is recorded. Any throwable from the session or from
                // logging is logged and swallowed.
                try {
                    AdSession adSession = tracker.adSession;
                    if (adSession != null) {
                        adSession.error(errorType, description);
                        OmLog.log(tracker.tag, "error");
                        return;
                    }
                    return;
                } catch (Throwable th4) {
                    OmLog.logError(th4);
                    return;
                }
            case 9:
                OmSessionTracker tracker2 = (OmSessionTracker) owner;
                Runnable runnable = (Runnable) first;
                Handler handler = (Handler) second;
                try {
                    // The view and context references are cleared first, so they are dropped even
                    // if finishing the session throws.
                    tracker2.viewRef = null;
                    tracker2.contextRef = null;
                    AdSession adSession2 = tracker2.adSession;
                    if (adSession2 != null) {
                        adSession2.finish();
                    }
                    OmLog.log(tracker2.tag, "destroy");
                    // The follow-up runnable is optional. When it is given, it is posted after the
                    // tracker's destroy delay, but only if no earlier step in the try threw.
                    if (runnable != null) {
                        handler.postDelayed(runnable, tracker2.destroyDelayMillis());
                        return;
                    }
                    return;
                } catch (Throwable th5) {
                    OmLog.logError(th5);
                    return;
                }
            case 10:
                AdLoader loader = (AdLoader) owner;
                AdInfo adInfo = (AdInfo) first;
                AdError2 adError = (AdError2) second;
                // adInfo must be non-null. The failure is silently dropped when the loader has no
                // callback.
                adInfo.getClass();
                LoadCallback callback = loader.callback;
                if (callback != null) {
                    callback.onFailed(loader, adInfo, adError);
                    return;
                }
                return;
            case 11:
                PendingRequests pending = (PendingRequests) owner;
                KeyedTask keyedTask = (KeyedTask) first;
                AdsFormat adsFormat = (AdsFormat) second;
                pending.getClass();
                // The task runs before its key is removed, so if run() throws, the entry stays
                // registered. The removal happens under the lock that guards requestsByFormat.
                keyedTask.run();
                String key = (String) keyedTask.key;
                synchronized (pending.lock) {
                    Map requests = (Map) pending.requestsByFormat.get(adsFormat);
                    // A format that has no request map is skipped. A key that is not in the map is
                    // a no-op for remove.
                    if (requests != null) {
                        requests.remove(key);
                    }
                }
                return;
            case 12:
                GamLoadTask loadTask = (GamLoadTask) owner;
                Context context2 = (Context) first;
                LoadWaiter waiter = (LoadWaiter) second;
                try {
                    // State 2 is set before loading begins and stays set even if the load throws.
                    loadTask.state = 2;
                    loadTask.load(context2, waiter);
                    return;
                } catch (Throwable th6) {
                    // On failure the error is logged and the waiter's latch is counted down once.
                    // That releases any thread awaiting it when it brings the count to zero,
                    // instead of leaving it blocked.
                    OmLog.logError(th6);
                    errors.ErrorDetails.fromThrowable("Exception loading InternalGAM object", th6);
                    ((CountDownLatch) waiter.latch).countDown();
                    return;
                }
            case 13:
                AdapterAd adapterAd = (AdapterAd) owner;
                AdInfo adInfo2 = (AdInfo) first;
                AdError2 failure = (AdError2) second;
                // adInfo is null-checked even when no listener is attached, and the failure
                // reaches the adapter's listener only if one is set.
                adInfo2.getClass();
                AdapterListener adapterListener = adapterAd.listener;
                if (adapterListener != null) {
                    adapterListener.onAdFailed(adapterAd, adInfo2, failure);
                    return;
                }
                return;
            case 14:
                AdapterAd adapterAd2 = (AdapterAd) owner;
                ComponentId componentId = (ComponentId) first;
                ClickInfo adResult = (ClickInfo) second;
                // The component result is forwarded only when the adapter currently has a
                // listener, and is dropped otherwise.
                AdapterListener adapterListener2 = adapterAd2.listener;
                if (adapterListener2 != null) {
                    adapterListener2.onComponentResult(adapterAd2, componentId, adResult);
                    return;
                }
                return;
            case 15:
                PendingCallbacks pendingCallbacks = (PendingCallbacks) owner;
                Handler handler2 = (Handler) first;
                Runnable runnable2 = (Runnable) second;
                // The runnable is null-checked before the items are cleared, so a null leaves the
                // pending items untouched. Otherwise the list is emptied before the runnable is
                // posted to the handler.
                runnable2.getClass();
                pendingCallbacks.items.clear();
                handler2.post(runnable2);
                return;
            case 16:
                // Kinds 16 to 27 pass the owner and both arguments straight to static helpers of
                // the ad SDK, cast to the parameter types each helper takes.
                a1_2.b((a1_2) owner, (w0_2) first, (Activity) second);
                return;
            case 17:
                com.applovin.impl.adview.a.n((com.applovin.impl.adview.a) owner, (String) first, (String) second);
                return;
            case 18:
                g1_2.b((g1_2) owner, (com.applovin.impl.h1_2) first, (DisplayCallback) second);
                return;
            case 19:
                g1_2.a((g1_2) owner, (List) first, (DisplayCallback) second);
                return;
            case 20:
                i2_2.b((i2_2) owner, (h2_2) first, (List) second);
                return;
            case 21:
                k4_2.f((k4_2) owner, (View) first, (List) second);
                return;
            case 22:
                k4_2.a((k4_2) owner, (String) first, (Runnable) second);
                return;
            case 23:
                MaxAdViewImpl.l((MaxAdViewImpl) owner, (com.applovin.impl.mediation.ads.a.a_2) first,
                        (com.applovin.impl.i_2) second);
                return;
            case 24:
                MaxFullscreenAdImpl.b_2.b((MaxFullscreenAdImpl.b_2) owner, (g3_2) first, (MaxAd) second);
                return;
            case 25:
                MaxFullscreenAdImpl.b_2.a((MaxFullscreenAdImpl.b_2) owner, (String) first, (MaxError) second);
                return;
            case 26:
                q7_2.b((com.applovin.impl.sdk.l_2) owner, (String) first, (com.applovin.impl.sdk.ad.b_2) second);
                return;
            case 27:
                r8_2.e((r8_2) owner, (com.applovin.impl.sdk.network.e_2) first, (AppLovinPostbackListener) second);
                return;
            case 28:
                // For this kind the ad comes from second and the listener from first, which is the
                // reverse of the default branch's field order.
                AppLovinAdServiceImpl.f((AppLovinAdServiceImpl) owner, (AppLovinAd) second, (AppLovinAdLoadListener) first);
                return;
            default:
                // Reached for kind 29 and for every kind not matched above. The owner is cast to
                // the ad service, the first argument to an error and the second to a load
                // listener.
                AppLovinAdServiceImpl.b((AppLovinAdServiceImpl) owner, (AppLovinError) first, (AppLovinAdLoadListener) second);
                return;
        }
    }

    /**
     * The parts are stored without checks. A wrong type or a null shows up only when run() casts
     * or uses it.
     */
    public CallbackRunnable(int kind, Object owner, Object first, Object second) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }
}
