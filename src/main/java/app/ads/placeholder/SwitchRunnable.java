/*
 * Packs a deferred call into a Runnable using the same pattern as CallbackRunnable, but with one
 * argument: the kind code chosen at construction selects what run() does to the target. The kinds
 * cover placeholder event delivery, request-finished listeners, trace-wrapped connection events,
 * redirect dispatch, reads, input and overlay handling, thread-priority tasks, signal collection,
 * typeface, value and item sinks, measurement view registration, full-screen ad showing, adapter
 * listener forwarding, and static helpers of several SDKs. Kind 3 is created by CallbackRunnable's
 * redirect branch after it stores the redirect URL on the request. The three-argument constructor
 * fixes the kind at 17.
 */
package app.ads.placeholder;

import ads_mobile_sdk.a63;
import ads_mobile_sdk.ew1;
import ads_mobile_sdk.fm2;
import ads_mobile_sdk.mu0;
import ads_mobile_sdk.ot0;
import ads_mobile_sdk.v6_2;
import ads_mobile_sdk.w53;
import ads_mobile_sdk.wo3;
import ads_mobile_sdk.yo3;

import app.net.CallbackDispatcher;
import app.net.ConnectionEvent;
import app.net.FinishedRequestInfo;
import app.net.ForwardingRequestListener;
import app.net.NetRequest;
import app.net.RequestCallbackHandler;
import app.net.ResponseDetails;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;
import android.util.Log;
import android.view.InputEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.e0_2;

import app.values.ExecutorTask;
import app.values.ReadBuffer;
import app.values.StatusException;
import app.values.ViewHelper;

import handlers.ItemHandler;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.r2_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.iab.omid.library.appodeal.adsession.AdSession;
import com.mbridge.msdk.config.component.asy.AsyCpt;
import com.mbridge.msdk.config.component.cal.CalCpt;

import app.events.AdEvent;
import app.ads.PrivacySheetParams;

import threading.ThreadSupport;

import io.bidmachine.AdProcessCallback;

import java.util.HashMap;
import java.util.Map;

import items.Item;

import work.QueuedWork;

import adapters.AdapterAd;
import callbacks.ResultCallback;
import diagnostics.OmLog;
import errors.ErrorDetails;
import app.fonts.TypefaceTarget;
import listeners.AdapterListener;
import measurement.OmSessionTracker;
import providers.ResultProvider;
import sinks.ValueSink;
import tracing.TraceSections;
import app.adcore.AdProcessHandle;
import app.seltatia.AdInstance;
import app.seltatia.AdWrapper;
import app.seltatia.GamFullscreenAd;

/**
 * Runs one of several deferred calls, selected by {@code kind}, on a target with one argument.
 */
public final class SwitchRunnable implements Runnable {
    /**
     * Picks the branch in run(). Values 0 to 28 have their own case, and every other value runs
     * the default branch.
     */
    public final int kind;
    /**
     * The receiver of the call. Its type depends on kind, and for kind 8 it is an Integer thread
     * priority rather than an object to call.
     */
    public final Object target;
    /**
     * The single argument passed along, cast in run() to the type the chosen kind needs.
     */
    public final Object argument;

    @Override
    public final void run() {
        // Each kind casts target and argument itself, so a mismatched pair fails with
        // ClassCastException only when the task runs.
        switch (kind) {
            case 0:
                PlaceholderLayout owner = (PlaceholderLayout) target;
                // The event is dropped when no listener is attached. Otherwise the listener's
                // presenter handles it.
                PlaceholderListener listener = owner.listener;
                if (listener != null) {
                    listener.presenter.handleEvent((AdEvent) argument);
                }
                return;
            case 1:
                // An Exception from the listener is logged and swallowed so it cannot escape the
                // observation task. Errors still propagate.
                try {
                    ((ForwardingRequestListener) target).onRequestFinished((FinishedRequestInfo) argument);
                } catch (Exception e) {
                    Log.e("HttpEngineWrapper", "Exception thrown from observation task", e);
                }
                return;
            case 2:
                String tag = (String) target;
                ConnectionEvent event = (ConnectionEvent) argument;
                // Uses the same trace bracketing as CallbackRunnable kind 1, but an exception from
                // the event is rethrown after the section closes rather than being turned into a
                // request failure.
                TraceSections.begin("JavaUploadDataSinkBase#executeOnExecutor " + tag + " running callback");
                try {
                    event.run();
                } catch (Throwable th) {
                    try {
                        Trace.endSection();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                Trace.endSection();
                return;
            case 3:
                NetRequest request = (NetRequest) target;
                ResponseDetails response = (ResponseDetails) argument;
                // The handler is null-checked before the dispatcher is built. The dispatcher
                // carries the response and the stored redirect URL, and the string names the
                // callback being dispatched.
                RequestCallbackHandler handler = request.callbackHandler;
                String redirectUrl = request.redirectUrl;
                handler.getClass();
                handler.dispatch(new CallbackDispatcher(2, handler, response, redirectUrl), "onRedirectReceived");
                return;
            case 4:
                NetRequest readRequest = (NetRequest) target;
                ReadBuffer readBuffer = (ReadBuffer) argument;
                // The read buffer is wrapped in a connection event with code 2 and run through the
                // request's step executor under the name "read".
                readRequest.executeStep("read", new ConnectionEvent(readRequest, readBuffer, 2));
                return;
            case 5:
                e0_2.addObserverForBackInvoker((androidx.activity.ComponentActivity) target, (e0_2) argument);
                return;
            case 6:
                a63 inputSource = (a63) target;
                InputEvent inputEvent = (InputEvent) argument;
                // As with touches in CallbackRunnable kind 7, a MotionEvent is recycled after use
                // even if the input source throws. Other InputEvent types are not recycled.
                try {
                    inputSource.b(inputEvent);
                    return;
                } finally {
                    if (inputEvent instanceof MotionEvent) {
                        ((MotionEvent) inputEvent).recycle();
                    }
                }
            case 7:
                ew1 overlay = (ew1) target;
                String content = (String) argument;
                overlay.getClass();
                // All work holds the overlay's monitor. Nothing is added once its flag is set, or
                // when it has no frame layout, or when that layout has no context.
                synchronized (overlay) {
                    if (!overlay.d.get()) {
                        FrameLayout frameLayout = overlay.c;
                        if (frameLayout != null) {
                            Context context = frameLayout.getContext();
                            if (context != null) {
                                // A new child layout that matches the parent in both directions
                                // (-1 is MATCH_PARENT) is filled with the content and added after
                                // the existing children, so it draws on top of them.
                                FrameLayout frameLayout2 = new FrameLayout(context);
                                frameLayout2.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                                ViewHelper.populate(context, frameLayout2, content);
                                frameLayout.addView(frameLayout2);
                            }
                        }
                    }
                }
                return;
            case 8:
                Integer priority = (Integer) target;
                Runnable task = (Runnable) argument;
                ThreadSupport threadSupport = mu0.a;
                // Sets the priority of whichever thread runs this task, then runs the task on it.
                // The priority is not restored after the task returns.
                android.os.Process.setThreadPriority(priority.intValue());
                task.run();
                return;
            // The queued work goes to the target's executor wrapped in an ExecutorTask, with the
            // fixed numeric arguments shown.
            case 9:
                ((ot0) target).c.execute(new ExecutorTask((ot0) target, (QueuedWork) argument, 1, 0L, 1));
                return;
            case 10:
                w53 signalTask = (w53) target;
                fm2 params = (fm2) argument;
                yo3 collector = signalTask.a;
                collector.getClass();
                v6_2 reporter = collector.c;
                // The start time is taken once, so the success report and both failure reports
                // measure from the same point.
                long start = System.currentTimeMillis();
                try {
                    // The collected signals are passed back to the collector. On success the
                    // elapsed milliseconds are reported under code 3000.
                    HashMap<String, Object> signals = collector.a(params);
                    collector.a(signals);
                    long elapsed = System.currentTimeMillis() - start;
                    reporter.a.a(3000, elapsed, null, null);
                    TaskCompletionSource completion = new TaskCompletionSource();
                    completion.setResult(Boolean.TRUE);
                    completion.getTask();
                } catch (wo3 e) {
                    // A wo3 reports its own code, and any other Exception reports 4010. Both are
                    // rethrown as StatusException(2), so the value below is stored only on
                    // success.
                    reporter.a(e.a, System.currentTimeMillis() - start, e);
                    throw new StatusException(2);
                } catch (Exception e2) {
                    reporter.a(4010, System.currentTimeMillis() - start, e2);
                    throw new StatusException(2);
                }
                // Stores the fixed prefix followed by a value taken from the params in the task's
                // holder.
                signalTask.h.set("2.960507516." + params.a.r());
                return;
            case 11:
                ((TypefaceTarget) target).apply((Typeface) argument);
                return;
            case 12:
                // The provider's result is read and delivered to the callback on the thread
                // running this task.
                ResultProvider provider = (ResultProvider) target;
                ((ResultCallback) argument).onResult(provider.result());
                return;
            case 13:
                CalCpt.h((com.mbridge.msdk.config.manager.callback.c_2) target, (HashMap) argument);
                return;
            case 14:
                OmSessionTracker tracker = (OmSessionTracker) target;
                View view = (ViewGroup) argument;
                // Registers the view group as the session's ad view. This is skipped when there is
                // no session, and any throwable is logged rather than rethrown.
                try {
                    AdSession adSession = tracker.adSession;
                    if (adSession != null) {
                        adSession.registerAdView(view);
                        OmLog.log(tracker.tag, "registerView");
                        return;
                    }
                    return;
                } catch (Throwable th3) {
                    OmLog.logError(th3);
                    return;
                }
            case 15:
                ((ValueSink) target).accept(argument);
                return;
            case 16:
                ((ItemHandler) target).handle((Item) argument);
                return;
            case 17:
                GamFullscreenAd showTask = (GamFullscreenAd) target;
                AdInstance showListener = (AdInstance) argument;
                try {
                    // State 4 is set before show, so it stays set if show throws. The failure path
                    // requires the listener to be an AdWrapper holding an AdProcessHandle
                    // whose callback is an AdProcessCallback; with any other listener the catch
                    // block itself throws ClassCastException.
                    showTask.state = 4;
                    showTask.show(showListener);
                    return;
                } catch (Throwable th4) {
                    // The throwable is logged and then converted to ErrorDetails, which is handed
                    // to the show-failure path described above.
                    OmLog.logError(th4);
                    ErrorDetails failure = ErrorDetails.fromThrowable("Exception showing InternalGAM object", th4);
                    ((AdProcessCallback) ((AdProcessHandle) ((AdWrapper) showListener).ad).callback).processShowFail(failure);
                    return;
                }
            case 18:
                AdapterAd adapterAd = (AdapterAd) target;
                AdEvent adEvent = (AdEvent) argument;
                // Adapter events, and in kind 19 privacy sheet parameters, are forwarded only
                // while a listener is attached, in the same way as CallbackRunnable kinds 13 and
                // 14.
                AdapterListener adapterListener = adapterAd.listener;
                if (adapterListener != null) {
                    adapterListener.onAdEvent(adapterAd, adEvent);
                    return;
                }
                return;
            case 19:
                AdapterAd adapterAd2 = (AdapterAd) target;
                PrivacySheetParams privacySheetParams = (PrivacySheetParams) argument;
                AdapterListener adapterListener2 = adapterAd2.listener;
                if (adapterListener2 != null) {
                    adapterListener2.onPrivacySheetParams(adapterAd2, privacySheetParams);
                    return;
                }
                return;
            case 20:
                // Kinds 20 to 23 and 25 onward pass the target and argument to static SDK helpers,
                // cast to each helper's parameter types.
                AppLovinFullscreenActivity.e((AppLovinFullscreenActivity) target, (Long) argument);
                return;
            case 21:
                AppLovinFullscreenActivity.f((AppLovinFullscreenActivity) target, (r2_2) argument);
                return;
            case 22:
                com.applovin.impl.sdk.nativeAd.b_2.e((com.applovin.impl.sdk.nativeAd.b_2) target,
                        (AppLovinNativeAdImpl) argument);
                return;
            case 23:
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) target, (AppLovinAd) argument);
                return;
            case 24:
                CrashlyticsController controller = (CrashlyticsController) target;
                String sessionId = (String) argument;
                com.google.firebase.crashlytics.internal.common.h_2 controllerConstant = CrashlyticsController.t;
                // Calls the controller with the session id and Boolean.FALSE.
                controller.d(sessionId, Boolean.FALSE);
                return;
            case 25:
                CrashlyticsCore.h((CrashlyticsCore) target, (Map) argument);
                return;
            case 26:
                CrashlyticsCore.c((CrashlyticsCore) target, (Throwable) argument);
                return;
            case 27:
                CrashlyticsCore.d((CrashlyticsCore) target, (String) argument);
                return;
            case 28:
                AsyCpt.h((AsyCpt) target, (com.mbridge.msdk.config.component.base.b_2) argument);
                return;
            default:
                com.mbridge.msdk.config.component.info.provider.subprovider.a.a((com.mbridge.msdk.config.component.info.provider.subprovider.a) target,
                        (com.mbridge.msdk.config.component.info.provider.listener.a) argument);
                return;
        }
    }

    /**
     * The parts are stored unchecked, and casting happens only in run().
     */
    public SwitchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fixes the kind at 17, so run() sets the show state and shows the ad with the given listener.
     */
    public SwitchRunnable(GamFullscreenAd showTask, Activity activity, AdInstance showListener) {
        this.kind = 17;
        this.target = showTask;
        this.argument = showListener;
    }
}
