/*
 * Runs one of thirty short coroutine bodies for the ads runtime, chosen by caseIndex. The bodies
 * fire publisher callbacks, detach or show ad web views, lay out the AdChoices badge and media of
 * a native ad, route H5 messages, delete cache files, launch pending-request work and write a few
 * fields. Each instance holds up to two captured values in first and second. create or invoke
 * copies them into a fresh instance, sometimes putting the invocation argument into first, and
 * invokeSuspend casts both back to the types the chosen case expects. A caseIndex outside 0 to 28
 * runs the media-position comparison, and every body first rethrows a failed resume value through
 * ResultKt.throwOnFailure.
 */
package androidx.lifecycle;

import ads_mobile_sdk.AdsDefaults;
import ads_mobile_sdk.ConfigBuilder;
import ads_mobile_sdk.WindowHolder;
import ads_mobile_sdk.FileCache;
import ads_mobile_sdk.AdPresenter;
import ads_mobile_sdk.SessionState;
import ads_mobile_sdk.PendingSession;
import ads_mobile_sdk.CancellationWrapper;
import ads_mobile_sdk.ControlFlowException;
import ads_mobile_sdk.ContextConsumer;
import ads_mobile_sdk.NativeAdViewHolder;
import ads_mobile_sdk.PreloadRequest;
import ads_mobile_sdk.AdDataHolder;
import ads_mobile_sdk.VisibilityState;
import ads_mobile_sdk.H5GmsgHandler;
import ads_mobile_sdk.OmidHolder;
import ads_mobile_sdk.AdCallbackHolder;
import ads_mobile_sdk.NativeAdAssets;
import ads_mobile_sdk.WrappedException;
import ads_mobile_sdk.NativeAdRenderer;
import ads_mobile_sdk.SettingsStore;
import ads_mobile_sdk.TelemetryRegistry;
import ads_mobile_sdk.AdViewUpdateTask;
import ads_mobile_sdk.TelemetryReporter;
import ads_mobile_sdk.AdChoicesIcon;
import ads_mobile_sdk.RequestTask;
import ads_mobile_sdk.WarmupState;
import ads_mobile_sdk.ExceptionWrapper;
import ads_mobile_sdk.ConfigMessage;
import ads_mobile_sdk.FinishSessionTask;
import ads_mobile_sdk.OmidSessionRef;
import ads_mobile_sdk.AdChoicesInfo;
import ads_mobile_sdk.TelemetryEvent;
import ads_mobile_sdk.H5Logger;
import ads_mobile_sdk.DatabaseTask;
import ads_mobile_sdk.PendingRequest;
import ads_mobile_sdk.CancelTask;
import ads_mobile_sdk.RequestSource;
import ads_mobile_sdk.CacheHolder;
import ads_mobile_sdk.WebViewLoader;
import ads_mobile_sdk.CallResult;
import ads_mobile_sdk.RequestWrapper;
import ads_mobile_sdk.UrlUtils;
import ads_mobile_sdk.IconSource;
import ads_mobile_sdk.TelemetrySpan;
import ads_mobile_sdk.CoroutineRegistry;
import ads_mobile_sdk.ErrorResult;
import ads_mobile_sdk.AdWebView;
import ads_mobile_sdk.IconHolder;
import ads_mobile_sdk.TelemetryName;
import ads_mobile_sdk.ContainerState;
import ads_mobile_sdk.OmidSessionManager;
import ads_mobile_sdk.PreloadFailure;
import ads_mobile_sdk.SuccessResult;
import ads_mobile_sdk.AssetStrings;
import ads_mobile_sdk.DebugLog;
import ads_mobile_sdk.ScreenOptions;
import ads_mobile_sdk.ActivityRefHolder;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toolbar;

import androidx.webkit.WebViewCompat;

import values.ScopeHolder;
import values.ContextKey;
import values.TelemetrySource;
import values.ExpectedException;
import values.SessionTask;
import values.WebViewListener;
import values.WindowRef;
import values.CallbackAdapter;

import app.ads.adapter.AdBridge;
import callbacks.SdkCallback;
import callbacks.ViewCallback;
import collecting.CollectedItem;
import collections.EmptyItems;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;
import kotlin.Unit;
import files.FileUtils;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import jobs.DefaultKey;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.TimeoutCancellationException;
import json.JsonTree;
import media.MediaCapability;
import media.MediaPosition;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ads.tasks.SuspendingTask;

import com.google.android.libraries.ads.mobile.sdk.common.AdChoicesPlacement;
import com.google.android.libraries.ads.mobile.sdk.common.AdChoicesView;
import com.google.android.libraries.ads.mobile.sdk.common.AdEventCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdValue;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;
import com.google.android.libraries.ads.mobile.sdk.common.PreloadCallback;
import com.google.android.libraries.ads.mobile.sdk.h5.OnH5AdsEventListener;
import com.google.android.libraries.ads.mobile.sdk.nativead.OnCustomClickListener;
import com.google.android.libraries.ads.mobile.sdk.rewarded.OnUserEarnedRewardListener;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem;
import com.google.crypto.tink.shaded.protobuf.n1_2;

import java.io.File;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * The arity 2 passed to super matches Function2: invoke receives the coroutine argument and the
 * Continuation, while the values each case needs live in the fields below.
 */
public final class p_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in create, invoke and invokeSuspend. create passes it on unchanged except
     * in its default branch, which always rebuilds with 29, so any unknown index becomes 29 in the
     * copy.
     */
    public final int caseIndex;
    /**
     * Not final because the single-value constructor leaves it null and create or invoke fill it
     * afterwards with the invocation argument, such as the SQLiteDatabase for case 12 or the
     * AdWebView for cases 13, 16, 18 and 24.
     */
    public Object first;
    /**
     * Captured value that every case reads; its type depends on caseIndex, for example an AdValue
     * for case 3 or a File for case 28.
     */
    public final Object second;

    /**
     * Captures both values up front; the cases built this way ignore the invocation argument.
     */
    public p_2(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Captures only second; the caller must assign first before invokeSuspend runs, or the casts
     * in the body see null.
     */
    public p_2(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.second = obj;
    }

    /**
     * Fills the same two fields as the first constructor but takes the AdCallbackHolder as first;
     * cases 3, 7, 8 and 19, which fire publisher callbacks, are built with it.
     */
    public p_2(Continuation continuation, AdCallbackHolder holder, Object obj, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.first = holder;
        this.second = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (caseIndex) {
            case 0: {
                p_2 task = new p_2((LifecycleCoroutineScopeImpl) second, continuation, 0);
                // obj is the CoroutineScope whose Job case 0 may cancel, so it must be stored
                // before invokeSuspend runs.
                task.first = obj;
                return task;
            }
            case 1:
                return new p_2((AdWebView) first, (WindowHolder) second, continuation, 1);
            case 2:
                return new p_2((OmidHolder) first, (OmidSessionRef) second, continuation, 2);
            case 3:
                return new p_2(continuation, (AdCallbackHolder) first, (AdValue) second, 3);
            case 4:
                return new p_2((ViewParent) first, (AdPresenter) second, continuation, 4);
            case 5:
                return new p_2((PreloadRequest) first, (PreloadFailure) second, continuation, 5);
            case 6:
                return new p_2((H5GmsgHandler) first, (String) second, continuation, 6);
            case 7:
                return new p_2(continuation, (AdCallbackHolder) first, (String) second, 7);
            case 8:
                return new p_2(continuation, (AdCallbackHolder) first, (RewardItem) second, 8);
            case 9:
                return new p_2((NativeAdRenderer) first, (NativeAdViewHolder) second, continuation, 9);
            case 10:
                return new p_2((AdWebView) first, (Toolbar) second, continuation, 10);
            case 11:
                return new p_2((AdBridge) first, (String) second, continuation, 11);
            case 12: {
                p_2 task = new p_2((DatabaseTask) second, continuation, 12);
                task.first = obj;
                return task;
            }
            case 13: {
                p_2 task = new p_2((AdDataHolder) second, continuation, 13);
                task.first = obj;
                return task;
            }
            case 14:
                return new p_2((WebViewLoader) first, (Context) second, continuation, 14);
            case 15:
                return new p_2((AdWebView) first, (Executor) second, continuation, 15);
            case 16: {
                p_2 task = new p_2((WebViewListener) second, continuation, 16);
                task.first = obj;
                return task;
            }
            case 17:
                return new p_2((JsonTree) first, (NativeAdAssets) second, continuation, 17);
            case 18: {
                p_2 task = new p_2((ScreenOptions) second, continuation, 18);
                task.first = obj;
                return task;
            }
            case 19:
                return new p_2(continuation, (AdCallbackHolder) first, (FullScreenContentError) second, 19);
            case 20:
                return new p_2((ContainerState) first, (AdWebView) second, continuation, 20);
            case 21: {
                p_2 task = new p_2((SessionTask) second, continuation, 21);
                task.first = obj;
                return task;
            }
            case 22:
                return new p_2((PendingSession) first, (ScopeHolder) second, continuation, 22);
            case 23:
                return new p_2((CacheHolder) first, (String) second, continuation, 23);
            case 24: {
                p_2 task = new p_2((VisibilityState) second, continuation, 24);
                task.first = obj;
                return task;
            }
            case 25: {
                p_2 task = new p_2((PendingSession) second, continuation, 25);
                task.first = obj;
                return task;
            }
            case 26: {
                p_2 task = new p_2((AdBridge) second, continuation, 26);
                task.first = obj;
                return task;
            }
            case 27:
                return new p_2((io.bidmachine.CollectedItemForwarder) first, (CollectedItem) second, continuation, 27);
            case 28:
                return new p_2((Context) first, (File) second, continuation, 28);
            // Every caseIndex from 29 upward lands here and is rebuilt as 29, with obj stored as
            // the first MediaPosition.
            default: {
                p_2 task = new p_2((MediaPosition) second, continuation, 29);
                task.first = obj;
                return task;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (caseIndex) {
            case 0: {
                // Delegates to create so the scope in obj becomes first, as it would on a normal
                // coroutine start.
                p_2 task = (p_2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                p_2 task = new p_2((AdWebView) first, (WindowHolder) second, (Continuation) obj2, 1);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 2:
                return new p_2((OmidHolder) first, (OmidSessionRef) second, (Continuation) obj2, 2)
                        .invokeSuspend(Unit.INSTANCE);
            case 3: {
                p_2 task = new p_2((Continuation) obj2, (AdCallbackHolder) first, (AdValue) second, 3);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 4:
                return new p_2((ViewParent) first, (AdPresenter) second, (Continuation) obj2, 4)
                        .invokeSuspend(Unit.INSTANCE);
            case 5: {
                p_2 task = new p_2((PreloadRequest) first, (PreloadFailure) second, (Continuation) obj2, 5);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 6: {
                p_2 task = new p_2((H5GmsgHandler) first, (String) second, (Continuation) obj2, 6);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 7: {
                p_2 task = new p_2((Continuation) obj2, (AdCallbackHolder) first, (String) second, 7);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 8: {
                p_2 task = new p_2((Continuation) obj2, (AdCallbackHolder) first, (RewardItem) second, 8);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 9: {
                p_2 task = new p_2((NativeAdRenderer) first, (NativeAdViewHolder) second, (Continuation) obj2, 9);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 10:
                return new p_2((AdWebView) first, (Toolbar) second, (Continuation) obj2, 10)
                        .invokeSuspend(Unit.INSTANCE);
            case 11: {
                p_2 task = new p_2((AdBridge) first, (String) second, (Continuation) obj2, 11);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 12: {
                // Repeats create's wiring for case 12 but casts obj to SQLiteDatabase here, so a
                // wrong argument type fails before the body runs.
                p_2 task = new p_2((DatabaseTask) second, (Continuation) obj2, 12);
                task.first = (SQLiteDatabase) obj;
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 13: {
                p_2 task = new p_2((AdDataHolder) second, (Continuation) obj2, 13);
                task.first = (AdWebView) obj;
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 14: {
                p_2 task = new p_2((WebViewLoader) first, (Context) second, (Continuation) obj2, 14);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 15:
                return new p_2((AdWebView) first, (Executor) second, (Continuation) obj2, 15)
                        .invokeSuspend(Unit.INSTANCE);
            case 16: {
                p_2 task = new p_2((WebViewListener) second, (Continuation) obj2, 16);
                task.first = (AdWebView) obj;
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 17: {
                p_2 task = new p_2((JsonTree) first, (NativeAdAssets) second, (Continuation) obj2, 17);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 18: {
                p_2 task = new p_2((ScreenOptions) second, (Continuation) obj2, 18);
                task.first = (AdWebView) obj;
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 19: {
                p_2 task = new p_2((Continuation) obj2, (AdCallbackHolder) first, (FullScreenContentError) second, 19);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 20: {
                p_2 task = new p_2((ContainerState) first, (AdWebView) second, (Continuation) obj2, 20);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 21: {
                p_2 task = new p_2((SessionTask) second, (Continuation) obj2, 21);
                task.first = (RequestSource) obj;
                // The RequestWrapper built by the body is returned, so the caller receives the
                // request rather than Unit.
                return task.invokeSuspend(Unit.INSTANCE);
            }
            case 22: {
                p_2 task = new p_2((PendingSession) first, (ScopeHolder) second, (Continuation) obj2, 22);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 23:
                return new p_2((CacheHolder) first, (String) second, (Continuation) obj2, 23)
                        .invokeSuspend(Unit.INSTANCE);
            case 24: {
                p_2 task = new p_2((VisibilityState) second, (Continuation) obj2, 24);
                task.first = (AdWebView) obj;
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 25: {
                p_2 task = new p_2((PendingSession) second, (Continuation) obj2, 25);
                task.first = (RequestSource) obj;
                return task.invokeSuspend(Unit.INSTANCE);
            }
            case 26: {
                // create stores the scope as first, but cancelAnimators reads only second.
                p_2 task = (p_2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 27: {
                // create ignores obj for cases 27 and 28, so the CoroutineScope cast here only
                // checks the argument's type.
                p_2 task = (p_2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 28: {
                p_2 task = (p_2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            default:
                // The argument becomes the first MediaPosition compared against second, and the
                // Boolean result is returned directly.
                return ((p_2) create((MediaPosition) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Throws any Throwable without wrapping it. The unchecked cast to T is erased and T is
     * inferred as RuntimeException at the call site, so checked exceptions leave invokeSuspend
     * without being declared. The RuntimeException return type only lets callers write throw in
     * front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUndeclared(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Copies a debug configuration from a global settings value into the captured file. Nothing is
     * written when the setting is absent, and any thrown failure, such as an I/O error while
     * writing, is logged as a warning and swallowed, so this case always completes with Unit.
     */
    private final Object applyDebugConfig(Object obj) {
        File file = (File) this.second;
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(obj);
        try {
            // The setting is read through the content resolver of the captured Context; a null
            // value means no configuration, and the file is left untouched.
            String string = Settings.Global.getString(((Context) this.first).getContentResolver(), "bmsdk_dfp");
            if (string == null) {
                return unit;
            }
            Log.d("Debugger", "Debug config found, restart the app to apply");
            // Parent directories are created first so the write succeeds even when the directory
            // does not exist yet; a file without a parent skips this step.
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            // The whole file is rewritten with the setting's text on every run that finds the
            // setting.
            FileUtils.writeString(file, string);
            return unit;
        } catch (Throwable th) {
            Log.w("Debugger", th);
            return unit;
        }
    }

    /**
     * Cancels every animator stored in the bridge's map and then empties it. The map's own monitor
     * is held for the loop and the clear, so other code that locks the same map cannot change it
     * midway.
     */
    private final Object cancelAnimators(Object obj) {
        ResultKt.throwOnFailure(obj);
        AdBridge bridge = (AdBridge) this.second;
        try {
            synchronized ((Map) bridge.secondary) {
                for (Animator animator : (Collection<Animator>) ((Map) bridge.secondary).values()) {
                    // Each cancel is guarded on its own, so one throwing animator does not stop
                    // the rest from being cancelled or the map from being cleared.
                    try {
                        animator.cancel();
                    } catch (Throwable ignored) {
                    }
                }
                ((Map) bridge.secondary).clear();
            }
        } catch (Throwable ignored) {
        }
        // Returns Unit even when reaching the map threw, because the outer catch drops every
        // failure.
        return Unit.INSTANCE;
    }

    /**
     * Hands the captured item to the forwarder's listener on whatever thread runs this coroutine;
     * a listener that throws propagates out of invokeSuspend.
     */
    private final Object notifyCollected(Object obj) {
        ResultKt.throwOnFailure(obj);
        ((io.bidmachine.CollectedItemForwarder) first).listener.onCollected((CollectedItem) second);
        return Unit.INSTANCE;
    }

    /**
     * When a pending request is present, starts two detached coroutines for it and clears it;
     * otherwise it starts a CancelTask for the session.
     */
    private final Object invokeSuspendProcessPending(Object obj) {
        ResultKt.throwOnFailure(obj);
        PendingSession session = (PendingSession) this.first;
        PendingRequest pendingRequest = session.pendingRequest;
        // These three keys are removed from the inherited context below. Dropping Job.Key makes
        // CoroutineScope create a fresh Job, so the launched work is not a child of this coroutine
        // and is not cancelled along with it.
        Job.Key jobKey = Job.Key;
        DefaultKey defaultKey = DefaultKey.INSTANCE;
        ContextKey contextKey = CoroutineRegistry.KEY;
        if (pendingRequest != null) {
            ScopeHolder scopeHolder = (ScopeHolder) this.second;
            CoroutineContext dispatcher = Dispatchers.getIO();
            // Elements from getContext() replace same-keyed elements on the left of plus, so the
            // IO dispatcher stays only when the current context brings no replacement under a key
            // that is kept. Both launches start with CoroutineStart.DEFAULT, and nothing here
            // orders the two against each other.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher.plus(getContext()).minusKey(contextKey)
                    .minusKey(defaultKey).minusKey(jobKey)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new SuspendingTask(null, pendingRequest, scopeHolder));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher.plus(getContext()).minusKey(contextKey)
                    .minusKey(defaultKey).minusKey(jobKey)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new RequestTask(pendingRequest, null, 2));
            // Cleared after both launches, so a later run takes the CancelTask branch instead of
            // starting the same request twice.
            session.pendingRequest = null;
        } else {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(getContext())
                    .minusKey(contextKey).minusKey(defaultKey).minusKey(jobKey)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new CancelTask(session, null, 1));
        }
        return Unit.INSTANCE;
    }

    /**
     * Deletes one named file from the persistent cache inside a telemetry span and turns each
     * outcome into a result object instead of throwing. Example: with the directory present and
     * resolveFile returning an existing file that delete removes, the result is a SuccessResult
     * wrapping Unit. A name that resolveFile rejects gives the Invalid filename error.
     */
    private final Object invokeSuspendDeleteCache(Object obj) throws WrappedException {
        ResultKt.throwOnFailure(obj);
        FileCache fileCache = ((CacheHolder) this.first).fileCache;
        String fileName = (String) this.second;
        // getClass on each value throws NullPointerException at once if either is null, before the
        // span is opened.
        fileCache.getClass();
        fileName.getClass();
        TelemetryName name = TelemetryName.CUI_NAME_PERSISTENT_CACHE_FILE_DELETE;
        TelemetrySpan telemetrySpan = TelemetryRegistry.startSpan(name, EmptyItems.INSTANCE, true);
        Object result;
        try {
            check:
            {
                // directoryExists caches a positive check. Once it is true the directory is not
                // probed again, while a false value triggers a fresh exists call on every run.
                if (!fileCache.directoryExists) {
                    fileCache.directoryExists = fileCache.directory.exists();
                    if (!fileCache.directoryExists) {
                        result = new ErrorResult("Cache directory not found", 1);
                        break check;
                    }
                }
                // An existing file that delete cannot remove yields the failure result rather than
                // an exception, so callers must inspect the result.
                File file = fileCache.resolveFile(fileName);
                if (file == null) {
                    result = new ErrorResult("Invalid filename", 1);
                } else if (!file.exists()) {
                    result = new ErrorResult("File not found", 1);
                } else if (file.delete()) {
                    result = new SuccessResult(Unit.INSTANCE);
                } else {
                    result = new ErrorResult("Failed to delete file", 1);
                }
            }
            // Only results that are CallResult instances are logged, with the flag false.
            if (result instanceof CallResult) {
                DebugLog.logResult((CallResult) result, false);
            }
        } catch (Throwable th) {
            // The order matters. The error is recorded first. ExpectedException passes through
            // unchanged. TimeoutCancellationException and CancellationException are kept off
            // recordException and wrapped. ControlFlowException passes unchanged. Anything else
            // becomes a WrappedException.
            try {
                telemetrySpan.recordError(th);
                if (th instanceof ExpectedException) {
                    throw th;
                }
                if (!(th instanceof TimeoutCancellationException) && !(th instanceof CancellationException)) {
                    telemetrySpan.recordException(th);
                }
                if (th instanceof TimeoutCancellationException) {
                    throw new ExceptionWrapper((TimeoutCancellationException) th);
                }
                if (th instanceof CancellationException) {
                    throw new CancellationWrapper((CancellationException) th);
                }
                if (th instanceof ControlFlowException) {
                    throw th;
                }
                throw new WrappedException(th);
            } catch (Throwable th2) {
                try {
                    throw th2;
                } finally {
                    n1_2.j(telemetrySpan, th2);
                }
            }
        }
        // The span is closed here only on the normal path; when an exception escapes, the finally
        // above passes the span and the error to j instead.
        telemetrySpan.close();
        return result;
    }

    /**
     * Builds a RequestWrapper from the invocation argument and a new request created by the
     * captured session, keeping the session alongside it; case 21 does the same through a
     * SessionTask.
     */
    private final Object invokeSuspendBuildRequest(Object obj) {
        ResultKt.throwOnFailure(obj);
        RequestSource source = (RequestSource) this.first;
        PendingSession session = (PendingSession) this.second;
        return new RequestWrapper(source, session.createRequest(), session);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Stays null as the result of case 10 when the web view has no URL.
            Unit updated = null;
            // Starts true and is set to false by case 15 when prerendering is off or fails; the
            // default case returns it when the comparison passes.
            boolean result = true;
            // Set to 1 by case 9 once a publisher-provided AdChoices container is found, which
            // then decides both the badge placement and where the badge is attached.
            int publisherRendered = 0;
            switch (caseIndex) {
                case 0: {
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope scope = (CoroutineScope) this.first;
                    LifecycleCoroutineScopeImpl scopeImpl = (LifecycleCoroutineScopeImpl) this.second;
                    o_2 lifecycle = scopeImpl.a;
                    // Compares the state held in d against INITIALIZED. At or above it, scopeImpl
                    // is passed to a; otherwise the Job of the scope in first, if its context has
                    // one, is cancelled with no cause.
                    if (((w_2) lifecycle).d.compareTo(n_2.INITIALIZED) >= 0) {
                        lifecycle.a(scopeImpl);
                    } else {
                        Job job = (Job) scope.getCoroutineContext().get(Job.Key);
                        if (job != null) {
                            job.cancel(null);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    ResultKt.throwOnFailure(obj);
                    // Hidden before any removal, so it stops showing even when the window-token
                    // check below fails and nothing is removed.
                    View webView = (AdWebView) this.first;
                    webView.setVisibility(View.GONE);
                    WindowHolder windowHolder = (WindowHolder) this.second;
                    // Two window managers are tried. One is held through windowManagerHolder's
                    // reference and is null once that reference is cleared. The other comes from
                    // the Activity that owns the root view of the window reference.
                    ViewManager windowManager = (WindowManager) windowHolder.windowManagerHolder.ref.get();
                    WindowRef windowRef = (WindowRef) ((ActivityRefHolder) windowHolder.activityRefHolder.get()).windowRef.get();
                    Context context;
                    View rootView;
                    // Without a window reference or a root view, context stays null and only the
                    // stored window manager can be used.
                    if (windowRef != null && (rootView = ((NativeAdViewHolder) windowRef).getRootView()) != null) {
                        context = rootView.getContext();
                    } else {
                        context = null;
                    }
                    Context activity;
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                    } else {
                        activity = null;
                    }
                    ViewManager activityWindowManager;
                    if (activity != null) {
                        activityWindowManager = (WindowManager) activity.getSystemService(WindowManager.class);
                    } else {
                        activityWindowManager = null;
                    }
                    // A null window token means the view is not attached to a window, so both
                    // removals are skipped and the failure is logged instead.
                    if (webView.getWindowToken() != null) {
                        if (windowManager != null) {
                            windowManager.removeView(webView);
                        }
                        if (activityWindowManager != null) {
                            activityWindowManager.removeView(webView);
                        }
                    } else {
                        DebugLog.log(6, "Failed to remove validator from WindowManager", null);
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    ResultKt.throwOnFailure(obj);
                    // Ends the session by running a FinishSessionTask under the name
                    // FinishOmidSession on the manager's task runner. The getClass calls reject
                    // null values first, and the runner's result is cast to Unit and returned.
                    OmidSessionManager omidSessionManager = ((OmidHolder) this.first).sessionManager;
                    OmidSessionRef sessionRef = (OmidSessionRef) this.second;
                    omidSessionManager.getClass();
                    sessionRef.getClass();
                    return (Unit) omidSessionManager.taskRunner.runTask("FinishOmidSession",
                            new FinishSessionTask(sessionRef, 0));
                }
                case 3: {
                    ResultKt.throwOnFailure(obj);
                    // The callback is optional; with none registered, the paid event is dropped.
                    AdEventCallback adEventCallback = ((AdCallbackHolder) this.first).getAdEventCallback();
                    if (adEventCallback != null) {
                        adEventCallback.onAdPaid((AdValue) this.second);
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    ResultKt.throwOnFailure(obj);
                    ViewGroup containerView = (ViewGroup) this.first;
                    AdPresenter adPresenter = (AdPresenter) this.second;
                    // Detaches the presenter's container from the captured parent and then renders
                    // again. The context comes from contextSource, or from fallbackContext when
                    // that is null, and renderAd's result is returned.
                    containerView.removeView(adPresenter.getContainerView());
                    Context context = adPresenter.contextSource.getContext();
                    return adPresenter.renderAd(context == null ? adPresenter.fallbackContext : context);
                }
                case 5: {
                    ResultKt.throwOnFailure(obj);
                    PreloadRequest preloadRequest = (PreloadRequest) this.first;
                    PreloadCallback callback = preloadRequest.callback;
                    if (callback != null) {
                        // Reports the failure with the request's ad unit and the error held by the
                        // failure; a request without a callback drops it.
                        callback.onAdFailedToPreload(preloadRequest.adUnit, ((PreloadFailure) this.second).error);
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    Unit unit = Unit.INSTANCE;
                    ResultKt.throwOnFailure(obj);
                    // Handles one H5 message string inside a telemetry span. With no current span,
                    // a new one is made through the handler's reporter with a fresh event;
                    // otherwise one is started through TelemetryRegistry. Both branches then run
                    // the same parsing and dispatch.
                    H5GmsgHandler h5GmsgHandler = (H5GmsgHandler) this.first;
                    TelemetryReporter telemetryReporter = h5GmsgHandler.telemetryReporter;
                    TelemetryName name = TelemetryName.CUI_NAME_GMSG;
                    String msg = (String) this.second;
                    EmptyItems emptyItems = EmptyItems.INSTANCE;
                    TelemetryEvent telemetryEvent = TelemetrySource.event();
                    TelemetrySpan currentSpan = TelemetryRegistry.getCurrent().span;
                    if (currentSpan == null) {
                        TelemetrySpan span = TelemetryReporter.createSpan(telemetryReporter, name, emptyItems,
                                telemetryEvent);
                        try {
                            // The session stage is set before parsing, so it is recorded even for
                            // messages that are later rejected.
                            TelemetryRegistry.getRegistry().getSession().stage = 23;
                            H5Logger.log("Received H5 gmsg: ".concat(msg), null);
                            handled:
                            {
                                try {
                                    // Any Exception thrown while parsing, by Long.parseLong or by
                                    // a handler call is caught below and logged, so a malformed
                                    // message does not end the span with an error.
                                    Uri uri = Uri.parse(msg);
                                    UrlUtils urlUtils = h5GmsgHandler.urlUtils;
                                    uri.getClass();
                                    Map params = urlUtils.parseParams(uri);
                                    String action = (String) params.get("action");
                                    // A missing or empty action ends handling with a log entry and
                                    // leaves lastConfig unchanged.
                                    if (action == null || action.length() == 0) {
                                        DebugLog.log(6, "H5 gmsg did not contain an action: ".concat(msg), null);
                                        break handled;
                                    }
                                    // The action is stored as the session's lastConfig before
                                    // dispatch, so even unknown actions are recorded.
                                    SessionState sessionState = TelemetryRegistry.getRegistry().getSession();
                                    ConfigBuilder builder = ConfigMessage.newBuilder();
                                    builder.getClass();
                                    builder.ensureInitialized();
                                    ((ConfigMessage) builder.message).setAction(action);
                                    sessionState.lastConfig = (ConfigMessage) builder.build();
                                    // initialize and dispose_all act on the whole handler and need
                                    // no obj_id, so they are checked before the id is parsed.
                                    if (action.equals("initialize")) {
                                        H5GmsgHandler.initialize(h5GmsgHandler);
                                        break handled;
                                    }
                                    if (action.equals("dispose_all")) {
                                        h5GmsgHandler.disposeAll();
                                        break handled;
                                    }
                                    String objectIdText = (String) params.get("obj_id");
                                    Long objectId;
                                    // An obj_id that is not a decimal long throws
                                    // NumberFormatException, which the catch below logs. For
                                    // example, obj_id 42 with action dispose calls disposeAd with
                                    // 42.
                                    if (objectIdText != null) {
                                        objectId = Long.valueOf(Long.parseLong(objectIdText));
                                    } else {
                                        objectId = null;
                                    }
                                    if (objectId != null) {
                                        // A null action cannot reach this switch because it was
                                        // rejected above. Load actions go to handleAdAction,
                                        // create actions go to handleAdActionWithCallback with a
                                        // CallbackAdapter built with 0 for interstitial and 1 for
                                        // rewarded, and dispose goes to disposeAd.
                                        switch (action) {
                                            case "show_interstitial_ad":
                                                break;
                                            case "show_rewarded_ad":
                                                break;
                                            case "load_rewarded_ad":
                                                H5GmsgHandler.handleAdAction(h5GmsgHandler, params, objectId.longValue(),
                                                        action);
                                                break handled;
                                            case "create_interstitial_ad":
                                                H5GmsgHandler.handleAdActionWithCallback(h5GmsgHandler, params,
                                                        objectId.longValue(), new CallbackAdapter(h5GmsgHandler, 0));
                                                break handled;
                                            case "load_interstitial_ad":
                                                H5GmsgHandler.handleAdAction(h5GmsgHandler, params, objectId.longValue(),
                                                        action);
                                                break handled;
                                            case "dispose":
                                                H5GmsgHandler.disposeAd(h5GmsgHandler, objectId.longValue());
                                                break handled;
                                            case "create_rewarded_ad":
                                                H5GmsgHandler.handleAdActionWithCallback(h5GmsgHandler, params,
                                                        objectId.longValue(), new CallbackAdapter(h5GmsgHandler, 1));
                                                break handled;
                                            default:
                                                DebugLog.log(6, "Unknown h5 gmsg: ".concat(msg), null);
                                                break handled;
                                        }
                                        // Both show actions end up here.
                                        H5GmsgHandler.handleObjectAction(objectId.longValue(), h5GmsgHandler, action);
                                        break handled;
                                    }
                                    // Reached when the action needs an object but obj_id was
                                    // absent.
                                    DebugLog.log(6, "Missing object id in h5 gmsg for action: ".concat(action), null);
                                } catch (Exception e) {
                                    DebugLog.logException(true, null, e, false);
                                }
                            }
                        } catch (Throwable th) {
                            try {
                                // Only the stage write, the first log call or a Throwable that is
                                // not an Exception can reach here, because the parsing block
                                // catches Exception itself; the routing matches
                                // invokeSuspendDeleteCache.
                                span.recordError(th);
                                if (th instanceof ExpectedException) {
                                    throw th;
                                }
                                if (!(th instanceof TimeoutCancellationException) && !(th instanceof CancellationException)) {
                                    span.recordException(th);
                                }
                                if (th instanceof TimeoutCancellationException) {
                                    throw new ExceptionWrapper((TimeoutCancellationException) th);
                                }
                                if (th instanceof CancellationException) {
                                    throw new CancellationWrapper((CancellationException) th);
                                }
                                if (th instanceof ControlFlowException) {
                                    throw th;
                                }
                                throw new WrappedException(th);
                            } catch (Throwable th2) {
                                try {
                                    throw th2;
                                } finally {
                                    n1_2.j(span, th2);
                                }
                            }
                        }
                        // Closed only on the normal path; on failure the finally above passes the
                        // span to j.
                        span.close();
                    } else {
                        // Same body as the branch above, with the span started through
                        // TelemetryRegistry; any change to parsing or dispatch has to be made in
                        // both branches.
                        currentSpan = TelemetryRegistry.startSpan(name, emptyItems, true);
                        try {
                            TelemetryRegistry.getRegistry().getSession().stage = 23;
                            H5Logger.log("Received H5 gmsg: ".concat(msg), null);
                            handled:
                            {
                                try {
                                    Uri uri = Uri.parse(msg);
                                    UrlUtils urlUtils = h5GmsgHandler.urlUtils;
                                    uri.getClass();
                                    Map params = urlUtils.parseParams(uri);
                                    String action = (String) params.get("action");
                                    if (action == null || action.length() == 0) {
                                        DebugLog.log(6, "H5 gmsg did not contain an action: ".concat(msg), null);
                                        break handled;
                                    }
                                    SessionState sessionState = TelemetryRegistry.getRegistry().getSession();
                                    ConfigBuilder builder = ConfigMessage.newBuilder();
                                    builder.getClass();
                                    builder.ensureInitialized();
                                    ((ConfigMessage) builder.message).setAction(action);
                                    sessionState.lastConfig = (ConfigMessage) builder.build();
                                    if (action.equals("initialize")) {
                                        H5GmsgHandler.initialize(h5GmsgHandler);
                                        break handled;
                                    }
                                    if (action.equals("dispose_all")) {
                                        h5GmsgHandler.disposeAll();
                                        break handled;
                                    }
                                    String objectIdText = (String) params.get("obj_id");
                                    Long objectId;
                                    if (objectIdText != null) {
                                        objectId = Long.valueOf(Long.parseLong(objectIdText));
                                    } else {
                                        objectId = null;
                                    }
                                    if (objectId != null) {
                                        switch (action) {
                                            case "show_interstitial_ad":
                                                break;
                                            case "show_rewarded_ad":
                                                break;
                                            case "load_rewarded_ad":
                                                H5GmsgHandler.handleAdAction(h5GmsgHandler, params, objectId.longValue(),
                                                        action);
                                                break handled;
                                            case "create_interstitial_ad":
                                                H5GmsgHandler.handleAdActionWithCallback(h5GmsgHandler, params,
                                                        objectId.longValue(), new CallbackAdapter(h5GmsgHandler, 0));
                                                break handled;
                                            case "load_interstitial_ad":
                                                H5GmsgHandler.handleAdAction(h5GmsgHandler, params, objectId.longValue(),
                                                        action);
                                                break handled;
                                            case "dispose":
                                                H5GmsgHandler.disposeAd(h5GmsgHandler, objectId.longValue());
                                                break handled;
                                            case "create_rewarded_ad":
                                                H5GmsgHandler.handleAdActionWithCallback(h5GmsgHandler, params,
                                                        objectId.longValue(), new CallbackAdapter(h5GmsgHandler, 1));
                                                break handled;
                                            default:
                                                DebugLog.log(6, "Unknown h5 gmsg: ".concat(msg), null);
                                                break handled;
                                        }
                                        // Both show actions end up here.
                                        H5GmsgHandler.handleObjectAction(objectId.longValue(), h5GmsgHandler, action);
                                        break handled;
                                    }
                                    // Reached when the action needs an object but obj_id was
                                    // absent, as in the first branch.
                                    DebugLog.log(6, "Missing object id in h5 gmsg for action: ".concat(action), null);
                                } catch (Exception e) {
                                    DebugLog.logException(true, null, e, false);
                                }
                            }
                        } catch (Throwable th) {
                            try {
                                currentSpan.recordError(th);
                                if (th instanceof ExpectedException) {
                                    throw th;
                                }
                                if (!(th instanceof TimeoutCancellationException) && !(th instanceof CancellationException)) {
                                    currentSpan.recordException(th);
                                }
                                if (th instanceof TimeoutCancellationException) {
                                    throw new ExceptionWrapper((TimeoutCancellationException) th);
                                }
                                if (th instanceof CancellationException) {
                                    throw new CancellationWrapper((CancellationException) th);
                                }
                                if (th instanceof ControlFlowException) {
                                    throw th;
                                }
                                throw new WrappedException(th);
                            } catch (Throwable th2) {
                                try {
                                    throw th2;
                                } finally {
                                    n1_2.j(currentSpan, th2);
                                }
                            }
                        }
                        // Closed only on the normal path, as in the first branch.
                        currentSpan.close();
                    }
                    return unit;
                }
                case 7: {
                    ResultKt.throwOnFailure(obj);
                    AdCallbackHolder holder = (AdCallbackHolder) this.first;
                    OnCustomClickListener listener;
                    // The listener is read under the holder's monitor but called after the lock is
                    // released, so the publisher's click handler never runs while the holder is
                    // locked.
                    synchronized (holder) {
                        listener = holder.customClickListener;
                    }
                    if (listener != null) {
                        listener.onCustomClick((String) this.second);
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    ResultKt.throwOnFailure(obj);
                    AdCallbackHolder holder = (AdCallbackHolder) this.first;
                    OnUserEarnedRewardListener onUserEarnedRewardListener;
                    // Same pattern for the reward listener; with no listener set, the reward event
                    // is dropped.
                    synchronized (holder) {
                        onUserEarnedRewardListener = holder.rewardListener;
                    }
                    if (onUserEarnedRewardListener != null) {
                        onUserEarnedRewardListener.onUserEarnedReward((RewardItem) this.second);
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    ResultKt.throwOnFailure(obj);
                    // Attaches the AdChoices badge and fills the media slot of a native ad view.
                    // attribution comes from the renderer's extras, and any lookup failure counts
                    // as no attribution.
                    NativeAdRenderer nativeAdRenderer = (NativeAdRenderer) this.first;
                    NativeAdAssets assets = nativeAdRenderer.assets;
                    NativeAdViewHolder viewHolder = (NativeAdViewHolder) this.second;
                    JsonTree extras = nativeAdRenderer.extras;
                    JsonTree attribution;
                    if (extras != null) {
                        try {
                            attribution = extras.optJsonObject("attribution");
                        } catch (Exception e) {
                            attribution = null;
                        }
                    } else {
                        attribution = null;
                    }
                    // The publisher's own AdChoices container, used only when the ad allows it.
                    ViewGroup publisherAdChoices = null;
                    if (attribution != null) {
                        boolean allowed;
                        try {
                            // A missing or non-boolean allow_pub_rendering value counts as false,
                            // so the publisher slot is used only on an explicit true.
                            allowed = attribution.getValue("allow_pub_rendering").getBoolean();
                        } catch (Exception e) {
                            allowed = false;
                        }
                        if (allowed) {
                            // The publisher slot is the view tagged 3011, and it counts only when
                            // it is an AdChoicesView.
                            View adChoicesSlot = viewHolder.findViewByTag("3011");
                            if (adChoicesSlot instanceof AdChoicesView) {
                                publisherAdChoices = (AdChoicesView) adChoicesSlot;
                            }
                        }
                    }
                    if (publisherAdChoices != null) {
                        publisherRendered = 1;
                    }
                    View rootView = viewHolder.getRootView();
                    Context context;
                    if (rootView != null) {
                        context = rootView.getContext();
                    } else {
                        context = null;
                    }
                    // Without a root view there is no context, so the whole AdChoices step is
                    // skipped; the media step below still runs.
                    if (context != null) {
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // An adChoicesView already in the assets is reused. Its placement rules
                        // apply only when the publisher does not host it and a placement is set.
                        // For example, BOTTOM_RIGHT adds ALIGN_PARENT_BOTTOM and
                        // ALIGN_PARENT_RIGHT to the wrap-content params.
                        View adChoicesView = assets.adChoicesView;
                        if (adChoicesView != null) {
                            if (publisherRendered == 0) {
                                AdChoicesPlacement adChoicesPlacement = assets.adChoicesPlacement;
                                if (adChoicesPlacement != null) {
                                    switch (adChoicesPlacement) {
                                        case TOP_LEFT:
                                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                                            break;
                                        case BOTTOM_LEFT:
                                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                                            break;
                                        case BOTTOM_RIGHT:
                                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                            break;
                                        case TOP_RIGHT:
                                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                            break;
                                        default:
                                            break;
                                    }
                                    adChoicesView.setLayoutParams(layoutParams);
                                }
                            }
                        } else {
                            // Otherwise a new AdChoicesIcon is built from adChoicesInfo; with
                            // neither a view nor info, no badge is attached at all.
                            AdChoicesInfo adChoicesInfo = assets.adChoicesInfo;
                            if (adChoicesInfo == null) {
                                adChoicesView = null;
                            } else {
                                if (publisherRendered == 0) {
                                    // placement is switched without a null check, so adChoicesInfo
                                    // must carry a non-null placement, since a switch on a null
                                    // enum throws NullPointerException.
                                    AdChoicesPlacement placement = adChoicesInfo.placement;
                                    switch (placement) {
                                        case TOP_LEFT:
                                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                                            break;
                                        case BOTTOM_LEFT:
                                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                                            break;
                                        case BOTTOM_RIGHT:
                                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                            break;
                                        case TOP_RIGHT:
                                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                adChoicesView = new AdChoicesIcon(context, adChoicesInfo, layoutParams);
                                AssetStrings assetStrings = nativeAdRenderer.assetStrings;
                                assetStrings.getClass();
                                // The accessibility text is resolved through assetStrings from a
                                // key, with the given default text and type.
                                adChoicesView.setContentDescription((String) assetStrings.resolve("Ad Choices Icon",
                                        "gads:ad_choices_content_description", AdsDefaults.STRING_TYPE));
                            }
                        }
                        if (adChoicesView != null) {
                            // A view can have only one parent, so the badge is detached from any
                            // earlier one first; otherwise addView below would throw
                            // IllegalStateException.
                            ViewGroup parent = (ViewGroup) adChoicesView.getParent();
                            if (parent != null) {
                                parent.removeView(adChoicesView);
                            }
                            // When the publisher hosts the badge, the slot is emptied and the
                            // badge becomes its only child. Otherwise the badge is wrapped in a
                            // match-parent AdChoicesView, which is added to the overlay container
                            // if there is one.
                            if (publisherRendered != 0) {
                                if (publisherAdChoices != null) {
                                    publisherAdChoices.removeAllViews();
                                }
                                if (publisherAdChoices != null) {
                                    publisherAdChoices.addView(adChoicesView);
                                }
                            } else {
                                AdChoicesView adChoicesWrapper = new AdChoicesView(context);
                                adChoicesWrapper.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                        FrameLayout.LayoutParams.MATCH_PARENT));
                                adChoicesWrapper.addView(adChoicesView);
                                ViewGroup overlayContainer = viewHolder.getOverlayContainer();
                                if (overlayContainer != null) {
                                    overlayContainer.addView(adChoicesWrapper);
                                }
                            }
                            // The badge itself, not the wrapper, receives tag 3012 in both
                            // branches.
                            viewHolder.tagView(adChoicesView, "3012");
                        }
                    }
                    // The media slot is the view tagged 3010 when it is a ViewGroup; otherwise
                    // mediaContainer is null.
                    View assetView = viewHolder.findViewByTag("3010");
                    ViewGroup mediaContainer;
                    if (assetView instanceof ViewGroup) {
                        mediaContainer = (ViewGroup) assetView;
                    } else {
                        mediaContainer = null;
                    }
                    // The AdViewUpdateTask is launched on the renderer's scope even when
                    // mediaContainer is null.
                    BuildersKt.launch(nativeAdRenderer.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new AdViewUpdateTask(nativeAdRenderer, mediaContainer, null, 11));
                    if (mediaContainer != null) {
                        // A reusable container keeps its children and only gets a page-ready
                        // callback on the media view. Otherwise the container is cleared and, when
                        // a drawable is available, filled with one ImageView.
                        if (nativeAdRenderer.canReuse(mediaContainer)) {
                            AdWebView mediaView = assets.mediaView;
                            if (mediaView != null) {
                                mediaView.onPageReady = new ViewCallback(viewHolder, 7);
                            }
                        } else {
                            mediaContainer.removeAllViews();
                            View containerRoot = viewHolder.getRootView();
                            if (containerRoot != null) {
                                Context context2 = containerRoot.getContext();
                                context2.getClass();
                                IconSource iconSource = nativeAdRenderer.iconState;
                                Drawable drawable = iconSource.drawable;
                                // The drawable comes from iconState first and from the asset's
                                // icon as a fallback; with neither, the cleared container stays
                                // empty.
                                if (drawable == null) {
                                    IconHolder icon = iconSource.asset.icon;
                                    if (icon != null) {
                                        drawable = icon.drawable;
                                    } else {
                                        drawable = null;
                                    }
                                }
                                if (drawable != null) {
                                    ImageView imageView = new ImageView(context2);
                                    imageView.setImageDrawable(drawable);
                                    ImageView.ScaleType scaleType = viewHolder.getScaleType();
                                    // The holder's scale type wins, and
                                    // NativeAdRenderer.DEFAULT_SCALE_TYPE is used when it returns
                                    // null.
                                    imageView.setScaleType(scaleType == null ? NativeAdRenderer.DEFAULT_SCALE_TYPE : scaleType);
                                    imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                            FrameLayout.LayoutParams.MATCH_PARENT));
                                    mediaContainer.addView(imageView);
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    ResultKt.throwOnFailure(obj);
                    // Shows the web view's URL as the toolbar subtitle. When the URL is null the
                    // subtitle is left as it was and the case returns null instead of Unit.
                    String url = ((AdWebView) this.first).getUrl();
                    if (url != null) {
                        ((Toolbar) this.second).setSubtitle(url);
                        updated = Unit.INSTANCE;
                    }
                    return updated;
                }
                case 11:
                    // Forwards the string to the bridge's tertiary value, which must be an
                    // OnH5AdsEventListener or the cast throws.
                    ResultKt.throwOnFailure(obj);
                    ((OnH5AdsEventListener) ((AdBridge) this.first).tertiary).onH5AdsEvent((String) this.second);
                    return Unit.INSTANCE;
                case 12: {
                    ResultKt.throwOnFailure(obj);
                    SQLiteDatabase database = (SQLiteDatabase) this.first;
                    // The database arrives as the invocation argument, stored in first by invoke
                    // or create.
                    DatabaseTask.run((DatabaseTask) this.second, database);
                    return Unit.INSTANCE;
                }
                case 13:
                    // Stores the captured AdDataHolder in the settings store of the web view
                    // passed as the invocation argument.
                    ResultKt.throwOnFailure(obj);
                    ((AdWebView) this.first).getSettingsStore().adData = (AdDataHolder) this.second;
                    return Unit.INSTANCE;
                case 14: {
                    ResultKt.throwOnFailure(obj);
                    ContextConsumer consumer = (WebViewLoader) this.first;
                    Context context = (Context) this.second;
                    // The WebViewLoader is used only through its ContextConsumer interface.
                    consumer.accept(context);
                    return Unit.INSTANCE;
                }
                case 15: {
                    ResultKt.throwOnFailure(obj);
                    AdWebView webView = (AdWebView) this.first;
                    Executor executor = (Executor) this.second;
                    webView.getClass();
                    executor.getClass();
                    // Prerendering is tried only while the shared prerenderEnabled flag is set.
                    // The first call that throws clears the flag, so every later run of this case
                    // returns false without trying. A true result means only that the call was
                    // made without throwing; the asynchronous outcome is not awaited here.
                    if (WarmupState.prerenderEnabled.get()) {
                        try {
                            WebViewCompat.prerenderUrlAsync(webView, "https://googlemobileads.com/warmup", null, executor,
                                    new SdkCallback(14));
                        } catch (Exception e) {
                            WarmupState.prerenderEnabled.set(false);
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                    // Returned boxed as a Boolean rather than Unit, and invoke passes it on to the
                    // caller.
                    return result;
                }
                case 16:
                    // The invocation argument is the web view whose listener is replaced by the
                    // captured one.
                    ResultKt.throwOnFailure(obj);
                    ((AdWebView) this.first).listener = (WebViewListener) this.second;
                    return Unit.INSTANCE;
                case 17: {
                    ResultKt.throwOnFailure(obj);
                    JsonTree json = (JsonTree) this.first;
                    // Ends up as the watermark_overlay_png_base64 string, or empty when json is
                    // null, the key is missing or the value is null, because getClass on null
                    // throws inside the try. This case therefore never stores null.
                    String watermark = "";
                    if (json != null) {
                        try {
                            String value = json.getValue("watermark_overlay_png_base64").getString();
                            value.getClass();
                            watermark = value;
                        } catch (Exception ignored) {
                        }
                    }
                    ((NativeAdAssets) this.second).watermark = watermark;
                    return Unit.INSTANCE;
                }
                case 18:
                    // Stores the captured ScreenOptions in the settings store of the web view
                    // passed as the invocation argument.
                    ResultKt.throwOnFailure(obj);
                    ((AdWebView) this.first).getSettingsStore().screenOptions = (ScreenOptions) this.second;
                    return Unit.INSTANCE;
                case 19: {
                    ResultKt.throwOnFailure(obj);
                    // Same optional-callback pattern as case 3, for a failure to show full-screen
                    // content.
                    AdEventCallback callback = ((AdCallbackHolder) this.first).getAdEventCallback();
                    if (callback != null) {
                        callback.onAdFailedToShowFullScreenContent((FullScreenContentError) this.second);
                    }
                    return Unit.INSTANCE;
                }
                case 20:
                    // The attached flag is set before the web view becomes visible, and the
                    // previous value returned by getAndSet is ignored.
                    ResultKt.throwOnFailure(obj);
                    ((ContainerState) this.first).controller.attached.getAndSet(true);
                    ((AdWebView) this.second).setVisibility(View.VISIBLE);
                    return Unit.INSTANCE;
                case 21: {
                    ResultKt.throwOnFailure(obj);
                    RequestSource source = (RequestSource) this.first;
                    SessionTask sessionTask = (SessionTask) this.second;
                    // getSession is called twice, once to create the request and once to keep the
                    // session in the wrapper.
                    return new RequestWrapper(source, sessionTask.getSession().createRequest(), sessionTask.getSession());
                }
                // Cases 22, 23 and 25 to 28 run in the helper methods above, each of which calls
                // throwOnFailure itself.
                case 22:
                    return invokeSuspendProcessPending(obj);
                case 23:
                    return invokeSuspendDeleteCache(obj);
                case 24: {
                    ResultKt.throwOnFailure(obj);
                    // Copies visible from the captured state into the store through the delegate
                    // for entry 3 of $$delegatedProperties.
                    SettingsStore settingsStore = ((AdWebView) this.first).getSettingsStore();
                    boolean visible = ((VisibilityState) this.second).visible;
                    settingsStore.darkModeState.setValue(settingsStore, SettingsStore.$$delegatedProperties[3], visible);
                    return Unit.INSTANCE;
                }
                case 25:
                    return invokeSuspendBuildRequest(obj);
                case 26:
                    return cancelAnimators(obj);
                case 27:
                    return notifyCollected(obj);
                case 28:
                    return applyDebugConfig(obj);
                default: {
                    ResultKt.throwOnFailure(obj);
                    // Returns true only when first is a MediaCapability whose value is not above
                    // second's. For example, values 2 and 3 give true; values 5 and 3, or a first
                    // that is not a MediaCapability, give false.
                    MediaPosition position = (MediaPosition) this.first;
                    return !(position instanceof MediaCapability)
                            || position.getValue() > ((MediaPosition) this.second).getValue() ? false : result;
                }
            }
        } catch (Throwable th) {
            // A failure from any case, including the wrapper exceptions thrown by cases 6 and 23,
            // leaves here unchanged.
            throw rethrowUndeclared(th);
        }
    }
}
