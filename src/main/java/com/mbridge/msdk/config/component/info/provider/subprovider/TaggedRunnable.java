/*
 * Packs one deferred action into a Runnable. An integer opcode picks the branch of run() that
 * executes, and two untyped fields carry the object acted on and its argument. Each branch casts
 * these two fields to the types it expects. The branches cover provider wiring, thread setup,
 * future completion, ad loading and showing, playback state and surface updates, SDK
 * initialization and request building. Any opcode outside 0 to 28 falls to the default branch,
 * which treats the fields as an audio renderer holder and a track configuration.
 */
package com.mbridge.msdk.config.component.info.provider.subprovider;

import android.app.Activity;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;

import tasks.SuspendTask;

import com.applovin.impl.sdk.w_2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.c5;
import com.google.crypto.tink.shaded.protobuf.n1_2;
import com.google.firebase.inject.Provider;
import com.mbridge.msdk.config.component.style.StyleCpt;
import com.mbridge.msdk.setting.i_2;
import com.tiktok.appevents.TTAppEventLogger;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.InitializationListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.core.properties.SdkProperties;

import app.ads.BufferSource;
import shared.Holder;

import components.DeferredProvider;
import components.ProviderSet;

import core.AdError2;
import core.PreferenceStore;
import core.Scopes;

import player.DecoderStats;
import player.HolderSnapshot;
import player.PlaybackInfo;
import player.PlaybackInfoUpdate;
import player.PlayerImpl;
import player.PlayerListener;
import player.PlaylistTimeline;
import app.util.SwitchableHolder;

import gam.AdCache;
import gam.AdController;
import gam.BitmapDecoder;
import app.adcore.AdProcessHandle;
import app.seltatia.AdInstance;
import app.seltatia.AdWrapper;
import app.seltatia.SeltaTiaAd;
import app.seltatia.GamFullscreenAd;
import gam.LoadListener;
import gam.WaterfallLoader;

import video.VideoEventDispatcher;
import video.VideoOutputHolder;

import spherical.TextureSurfaceHolder;

import errors.ErrorDetails;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdRequest;
import io.bidmachine.AdsFormat;
import io.bidmachine.Debugger;
import io.bidmachine.DeviceInfo;
import io.bidmachine.NetworkRegistry;
import io.bidmachine.SessionManager;
import io.bidmachine.TrackEventType;
import io.bidmachine.b2_2;
import io.bidmachine.e2_2;
import io.bidmachine.i2_2;
import io.bidmachine.protobuf.InitRequest;
import io.bidmachine.protobuf.RequestExtension;
import io.bidmachine.protobuf.Waterfall;
import io.bidmachine.u1_2;
import io.bidmachine.v0_2;
import io.bidmachine.y1;

import audio.AudioEvent;
import audio.AudioRenderer;
import audio.AudioTrackConfig;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import helpers.PrefsUtil;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import playback.ComponentListener;
import playback.VideoSizeEvent;

import concurrent.PendingFuture;

import sdkutil.SdkLog;
import sdkutil.Threads;

import timeline.Period;
import timeline.Timeline;

import base.Assertions;

import analytics.AnalyticsCollector;
import analytics.CollectorEvent;

import source.MediaPeriodId;

import tracking.EventTime;

import events.AnalyticsEvent;

import display.VideoSize;

import handlers.ProviderCallback;

import logging.Logger;

import signals.ConsentEvent;

import connectors.AnalyticsConnector;
import connectors.ConnectorKey;

import concurrent.TaskFuture;
import threading.ThreadSettings;

import loaders.ElementLoader;

import app.ads3.AdElementHandler;


import executors.ExecutorHolder;

import providers.SharedExecutors;

import storage.Flows;

/**
 * Runnable whose work is selected by {@code opcode}; {@code target} and {@code payload}
 * are the captured arguments of that work.
 */
public final class TaggedRunnable implements Runnable {
    /**
     * The object the selected branch acts on. Its required type depends only on opcode, so a
     * mismatch throws ClassCastException when run() executes, not at construction.
     */
    public final Object target;
    /**
     * The second argument of the branch, also cast per opcode. Depending on the case it is a
     * Context, listener, provider, configuration, or a holder wrapping the real value.
     */
    public final Object payload;
    /**
     * The branch selector read by run(). Values 0 to 28 map to explicit cases, and every other
     * value, negatives included, reaches the default branch.
     */
    public final int opcode;

    /**
     * Stores the three values unchanged. Nothing here checks that opcode matches the runtime types
     * of target and payload.
     */
    public TaggedRunnable(int opcode, Object target, Object payload) {
        this.opcode = opcode;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fixes the opcode to 18, the show branch. The activity argument is accepted but not stored,
     * so nothing in run() can reach it through this object.
     */
    public TaggedRunnable(GamFullscreenAd target, Activity activity, AdInstance payload) {
        this.opcode = 18;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        switch (opcode) {
            // Cases 0 to 9 only cast target and payload and forward them to a static helper, with
            // no logic of their own.
            case 0:
                e_2.b((e_2) this.target, (com.mbridge.msdk.config.component.info.provider.listener.a) this.payload);
                return;
            case 1:
                e_2.a((e_2) this.target, (Context) this.payload);
                return;
            case 2:
                StyleCpt.i((StyleCpt) this.target, (com.mbridge.msdk.config.component.style.model.b_2) this.payload);
                return;
            case 3:
                StyleCpt.h((StyleCpt) this.target, (View) this.payload);
                return;
            case 4:
                com.mbridge.msdk.config.manager.a.h((com.mbridge.msdk.config.manager.callback.a) this.target, (HashMap) this.payload);
                return;
            case 5:
                // The argument order here is payload first, then target, unlike the neighbouring
                // cases.
                i_2.a((String) this.payload, (i_2) this.target);
                return;
            case 6:
                TTAppEventLogger.i((TTAppEventLogger) this.target, (TTAppEventLogger.FlushReason) this.payload);
                return;
            case 7:
                UnityAdsImplementation.b((IUnityAdsLoadListener) this.target, (String) this.payload);
                return;
            case 8:
                SdkProperties.c((InitializationListener) this.target, (String) this.payload);
                return;
            case 9:
                SdkProperties.b((IUnityAdsInitializationListener) this.target, (String) this.payload);
                return;
            // Completes a deferred provider. Inside the holder's lock the pending handler is taken
            // and cleared and the delegate is installed, so the handler is handed over exactly
            // once per successful completion.
            case 10: {
                DeferredProvider holder = (DeferredProvider) this.target;
                Provider provider = (Provider) this.payload;
                if (holder.delegate == DeferredProvider.NOT_SET) {
                    ProviderCallback callback;
                    synchronized (holder) {
                        callback = holder.handler;
                        holder.handler = null;
                        holder.delegate = provider;
                    }
                    // The handler is called after the lock is released, so its code does not run
                    // while the holder's monitor is held. It must be non-null here because it is
                    // used without a check.
                    callback.onAvailable(provider);
                } else {
                    // Once delegate is no longer NOT_SET, a further completion only reports this
                    // message and leaves the existing delegate in place.
                    Logger.report("provide() can be called only once.");
                }
                return;
            }
            // While values is null the provider is queued unresolved in pending. Once values
            // exists, the provider is resolved at once with get() and its result is added. The
            // null check and the add happen under one lock on the set.
            case 11: {
                ProviderSet providerSet = (ProviderSet) this.target;
                Provider provider = (Provider) this.payload;
                synchronized (providerSet) {
                    if (providerSet.values == null) {
                        providerSet.pending.add(provider);
                    } else {
                        providerSet.values.add(provider.get());
                    }
                }
                return;
            }
            // Passes the event's enabled flag to the connector singleton's proxy while holding the
            // AnalyticsConnector class lock. checkNotNull throws if the singleton is not set, and
            // getClass() on the entry key only forces a null check on it.
            case 12: {
                Map.Entry entry = (Map.Entry) this.target;
                ConsentEvent event = (ConsentEvent) this.payload;
                ((ConnectorKey) entry.getKey()).getClass();
                boolean enabled = event.payload.enabled;
                synchronized (AnalyticsConnector.class) {
                    Preconditions.checkNotNull(AnalyticsConnector.instance).proxy.zza(enabled);
                }
                return;
            }
            case 13: {
                ThreadSettings settings = (ThreadSettings) this.target;
                Runnable runnable = (Runnable) this.payload;
                // The stored priority is applied to the current thread before the wrapped task
                // runs. A null policy leaves the thread's StrictMode policy as it was.
                android.os.Process.setThreadPriority(settings.priority);
                StrictMode.ThreadPolicy threadPolicy = settings.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                // The wrapped runnable runs on this same thread, only after both settings are in
                // place.
                runnable.run();
                return;
            }
            // Completes the future held in the payload holder with the callable's result. Any
            // Exception completes the future exceptionally instead. An Error is not caught, so it
            // propagates out of run() and leaves the future unset.
            case 14: {
                Callable callable = (Callable) this.target;
                PendingFuture future = (TaskFuture) ((Holder) this.payload).value;
                try {
                    future.set(callable.call());
                    return;
                } catch (Exception e) {
                    future.setException(e);
                    return;
                }
            }
            case 15: {
                ElementLoader loader = (ElementLoader) this.target;
                BufferSource bufferSource = (BufferSource) this.payload;
                // The handler is read before the try, so the success and failure callbacks go to
                // the same handler.
                AdElementHandler adElementHandler = loader.handler;
                try {
                    // The loader is prepared before the source is attached, and any failure,
                    // including in onLoaded, goes to onLoadFailed instead.
                    loader.prepare();
                    loader.source = bufferSource;
                    adElementHandler.onLoaded(loader);
                    return;
                } catch (Throwable th) {
                    n1_2.f(th);
                    adElementHandler.onLoadFailed(loader, new AdError2(th));
                    return;
                }
            }
            // Applies a playback info update only when every pending operation has been
            // acknowledged. pendingAcks is reduced by the update's count, and nothing is published
            // until it reaches zero. For example, 2 pending minus an update acking 1 leaves 1, and
            // the method returns without changing the playback info.
            case 16: {
                PlayerImpl player = (PlayerImpl) this.target;
                PlaybackInfoUpdate update = (PlaybackInfoUpdate) this.payload;
                int remainingAcks = player.pendingAcks - update.operationAcks;
                player.pendingAcks = remainingAcks;
                // The discontinuity flag and reason are saved even when the update is not applied
                // yet. A later update that brings the count to zero then still reports them.
                if (update.positionDiscontinuity) {
                    player.pendingReason = update.discontinuityReason;
                    player.hasPendingDiscontinuity = true;
                }
                if (remainingAcks == 0) {
                    Timeline timeline = ((PlaybackInfo) update.playbackInfo).timeline;
                    // When the timeline goes from non-empty to empty, the masking window index is
                    // reset to -1 and the masking position to 0.
                    if (!player.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskingWindowIndex = -1;
                        player.maskingPositionMs = 0;
                    }
                    if (!timeline.isEmpty()) {
                        // A non-empty timeline is cast to a playlist timeline that must have one
                        // child per holder. checkState throws if the counts differ, and each
                        // holder receives the child at its own index.
                        List<Timeline> timelines = Arrays.asList(((PlaylistTimeline) timeline).timelines);
                        Assertions.checkState(timelines.size() == player.holders.size());
                        for (int i = 0; i < timelines.size(); i++) {
                            ((HolderSnapshot) player.holders.get(i)).timeline = timelines.get(i);
                        }
                    }
                    // This value is passed on when no position change is computed:
                    // -9223372036854775807, one above Long.MIN_VALUE.
                    long positionUs = -9223372036854775807L;
                    boolean pendingDiscontinuity = player.hasPendingDiscontinuity;
                    boolean positionChanged;
                    if (pendingDiscontinuity) {
                        // A pending discontinuity counts as a position change unless the period id
                        // is equal and the requested position equals the current position.
                        if (((PlaybackInfo) update.playbackInfo).periodId.equals(player.playbackInfo.periodId)
                                && ((PlaybackInfo) update.playbackInfo).requestedPositionUs == player.playbackInfo.positionUs) {
                            positionChanged = false;
                        } else {
                            positionChanged = true;
                        }
                        if (positionChanged) {
                            // For an empty timeline or an ad period, the requested position is
                            // used as is. Otherwise the period's offset in its window is added, so
                            // a request of 2,000,000 us with an offset of 500,000 us gives
                            // 2,500,000 us.
                            if (timeline.isEmpty() || ((PlaybackInfo) update.playbackInfo).periodId.isAd()) {
                                positionUs = ((PlaybackInfo) update.playbackInfo).requestedPositionUs;
                            } else {
                                PlaybackInfo playbackInfo = (PlaybackInfo) update.playbackInfo;
                                MediaPeriodId periodId = playbackInfo.periodId;
                                long requestedPositionUs = playbackInfo.requestedPositionUs;
                                Object periodUid = periodId.periodUid;
                                Period period = player.period;
                                // The return value is ignored, and the offset is read afterwards
                                // from the player's Period object passed in. The calculation
                                // therefore relies on this call updating that object.
                                timeline.getPeriodByUid(periodUid, period);
                                positionUs = requestedPositionUs + period.positionInWindowUs;
                            }
                        }
                    } else {
                        positionChanged = false;
                    }
                    // The flag is cleared before the update is applied, so the next batch starts
                    // without a pending discontinuity. pendingReason is passed along unchanged.
                    player.hasPendingDiscontinuity = false;
                    player.updatePlaybackInfo((PlaybackInfo) update.playbackInfo, 1, positionChanged, player.pendingReason, positionUs, -1);
                    return;
                }
                return;
            }
            // Reports the job as finished, and false asks the job scheduler not to reschedule it.
            case 17: {
                JobService service = (JobInfoSchedulerService) this.target;
                JobParameters parameters = (JobParameters) this.payload;
                service.jobFinished(parameters, false);
                return;
            }
            // Sets the ad's state to 4 before calling show(). If show() throws, the error is
            // logged and reported as a show failure through the ad process callback reached from
            // the listener. The listener must therefore be an AdWrapper for the failure path to
            // work. getClass() on the ad only forces a null check.
            case 18: {
                GamFullscreenAd ad = (GamFullscreenAd) this.target;
                AdInstance listener = (AdInstance) this.payload;
                ad.getClass();
                try {
                    ad.state = 4;
                    ad.show(listener);
                    return;
                } catch (Throwable th) {
                    SdkLog.error(th);
                    ErrorDetails failure = ErrorDetails.fromThrowable("Exception showing InternalAd object", th);
                    ((AdProcessCallback) ((AdProcessHandle) ((AdWrapper) listener).ad).callback).processShowFail(failure);
                    return;
                }
            }
            case 19: {
                WaterfallLoader loader = (WaterfallLoader) this.target;
                Waterfall.Configuration.AdUnit adUnit = (Waterfall.Configuration.AdUnit) this.payload;
                AdCache cache = loader.cache;
                AdsFormat adsFormat = loader.format;
                Object lock = cache.lock;
                SeltaTiaAd cachedAd;
                synchronized (lock) {
                    // newest ad of the same format that has not expired, or null
                    int index = cache.ads.size() - 1;
                    while (true) {
                        if (index < 0) {
                            cachedAd = null;
                            break;
                        }
                        cachedAd = (SeltaTiaAd) cache.ads.get(index);
                        if (cachedAd.format == adsFormat && !cache.isExpired(cachedAd)) {
                            break;
                        }
                        index--;
                    }
                }
                // The unit is skipped only when all three conditions hold: a valid cached ad of
                // this format exists, the unit's price is not above that ad's price, and the cache
                // holds at least minCachedCount ads of the format. For example, a cached price of
                // 5.0, a unit at 4.0, and 2 cached against a minimum of 2 gives a skip. A unit at
                // 6.0 is loaded.
                if (cachedAd != null && adUnit.getPrice() <= cachedAd.adUnit.getPrice()
                        && loader.cache.count(loader.format) >= loader.minCachedCount) {
                    SdkLog.debugLazy(loader.tag, new AdController(loader, 2));
                    loader.reportResult(adUnit, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null);
                    // Every unit still queued in pendingUnits is reported as skipped too, before
                    // complete() is called.
                    for (Waterfall.Configuration.AdUnit unit : (ConcurrentLinkedQueue<Waterfall.Configuration.AdUnit>) loader.pendingUnits) {
                        loader.reportResult(unit, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null);
                    }
                    loader.complete();
                } else {
                    try {
                        // A null result from the factory and any thrown Throwable are handled the
                        // same way. Both report the unit as skipped with an error and call
                        // onLoadFinished(null).
                        SeltaTiaAd ad = loader.factory.create(loader.request, loader.options, loader.format, adUnit, new Holder(loader));
                        if (ad == null) {
                            SdkLog.debugLazy(loader.tag, new AdController(loader, 3));
                            loader.reportResult(adUnit, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, ErrorDetails.fromMessage("Can't create InternalAd"));
                            loader.onLoadFinished(null);
                            return;
                        }
                        // The waterfall and ad unit ids are added to the ad's extras only when a
                        // waterfall id is set.
                        if (!TextUtils.isEmpty(loader.waterfallId)) {
                            ad.extras.put("gam_waterfall_id", loader.waterfallId);
                            ad.extras.put("gam_ad_unit_id", adUnit.getAdUnitId());
                        }
                        Context context = loader.context;
                        LoadListener loadListener = new LoadListener(loader);
                        SdkLog.debugLazy(ad.tag, new BitmapDecoder(ad, 0));
                        Context applicationContext = context.getApplicationContext();
                        // The load is posted through Threads.post with the application context,
                        // not the loader's own context. The load-start event is tracked right
                        // after posting, before the load has finished.
                        Threads.post(new w_2(18, ad, applicationContext, loadListener));
                        loader.trackEvent(TrackEventType.AdUnitLoadStart, ad.adUnit, ad, null);
                        return;
                    } catch (Throwable th) {
                        SdkLog.error(th);
                        loader.reportResult(adUnit, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, ErrorDetails.fromThrowable("Exception loading InternalAd object", th));
                        loader.onLoadFinished(null);
                        return;
                    }
                }
                return;
            }
            // Follows the holder's extra to its output and calls getClass(), which only checks
            // that the output is non-null.
            case 20:
                ((VideoOutputHolder) ((SwitchableHolder) this.target).extra).output.getClass();
                return;
            // Stores the new size on the player first and then sends it to the player's listeners
            // as event 25, wrapped in a VideoSizeEvent.
            case 21: {
                VideoEventDispatcher dispatcher = (VideoEventDispatcher) this.target;
                VideoSize videoSize = (VideoSize) this.payload;
                ComponentListener listener = dispatcher.listener;
                PlayerImpl player = listener.player;
                player.videoSize = videoSize;
                player.listeners.sendEvent(25, new VideoSizeEvent(videoSize));
                return;
            }
            case 22:
                notifyVideoDisabled();
                return;
            // Builds a new Surface on the given texture, stores both, and points every listener's
            // player at the new surface. The previous texture and surface are released only after
            // that, so players are switched before the old surface is released. A null previous
            // value is simply not released.
            case 23: {
                TextureSurfaceHolder holder = (TextureSurfaceHolder) this.target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.payload;
                SurfaceTexture oldSurfaceTexture = holder.surfaceTexture;
                Surface oldSurface = holder.surface;
                Surface newSurface = new Surface(surfaceTexture);
                holder.surfaceTexture = surfaceTexture;
                holder.surface = newSurface;
                // Iterating a copy-on-write list walks a snapshot, so listeners added or removed
                // meanwhile do not disturb the loop.
                for (ComponentListener listener : (CopyOnWriteArrayList<ComponentListener>) holder.listeners) {
                    listener.player.setVideoSurface(newSurface);
                }
                if (oldSurfaceTexture != null) {
                    oldSurfaceTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                    return;
                }
                return;
            }
            case 24:
                AdRequest.fillExtension((u1_2) this.target, (RequestExtension.Builder) this.payload);
                return;
            case 25:
                SessionManager.start((SessionManager) this.target, (Context) this.payload);
                return;
            // Initializes the SDK from a context. Any Throwable is logged and ends the sequence,
            // so a failure partway through leaves all later steps undone.
            case 26: {
                u1_2 sdk = (u1_2) this.target;
                Context context = (Context) this.payload;
                try {
                    Debugger.setup(context);
                    PreferenceStore preferenceStore = sdk.f;
                    // requireNonNull makes a null default preferences fail here, inside the try,
                    // rather than when the store is used later.
                    Holder preferencesHolder = new Holder(Objects.requireNonNull(PreferenceManager.getDefaultSharedPreferences(context)));
                    preferenceStore.getClass();
                    preferenceStore.preferences = preferencesHolder;
                    i2_2 settings = sdk.k;
                    settings.getClass();
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                    // The change listener is registered before the loop that reads the current
                    // values of the keys.
                    defaultSharedPreferences.registerOnSharedPreferenceChangeListener((y1) settings.b);
                    String[] keys = i2_2.e;
                    // Only the first 7 entries of the static key array are read, so that array
                    // must hold at least 7 keys.
                    for (int i = 0; i < 7; i++) {
                        settings.b(defaultSharedPreferences, keys[i]);
                    }
                    c5 startFlag = sdk.n;
                    // compareAndSet lets only the first run that flips the flag submit the
                    // background task. If the executor rejects the task, it is dropped and the
                    // flag stays true, so it is not submitted again.
                    if (((AtomicBoolean) startFlag.a).compareAndSet(false, true)) {
                        ExecutorHolder executorHolder = SharedExecutors.background();
                        v0_2 task = new v0_2(1, context, startFlag);
                        try {
                            executorHolder.executor.execute(task);
                        } catch (Throwable ignored) {
                            // a rejected task is dropped
                        }
                    }
                    e2_2 tracker = sdk.C;
                    io.bidmachine.d_2 trackerTarget = tracker.c;
                    Objects.requireNonNull(trackerTarget);
                    tracker.a(new b2_2(trackerTarget, 0));
                    // The first launch time is loaded only when the in-memory value is still 0. A
                    // stored 0 counts as absent: when nothing is stored, the current time in
                    // milliseconds is saved under first_app_launch_ms, and later launches reuse
                    // that saved time.
                    if (sdk.z == 0L) {
                        SharedPreferences preferences = Flows.getPreferences(context);
                        long firstLaunchMs = PrefsUtil.getLong(preferences, "first_app_launch_ms", 0L);
                        if (firstLaunchMs == 0L) {
                            firstLaunchMs = System.currentTimeMillis();
                            PrefsUtil.putLong(preferences, "first_app_launch_ms", firstLaunchMs);
                        }
                        sdk.z = firstLaunchMs;
                    }
                    sdk.r.initialize(context);
                    // Core networks are registered before the asynchronous network initialization
                    // starts.
                    NetworkRegistry.registerCoreNetworks();
                    NetworkRegistry.initializeNetworksAsync(context, null);
                    sdk.i();
                    sdk.C.c();
                    SdkLog.debug("BidMachine", "Init Kt");
                    // As the last step, a coroutine is launched in the shared scope with default
                    // start. It is reached only if every earlier step succeeded.
                    BuildersKt.launch(Scopes.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(2, null, 4));
                } catch (Throwable th) {
                    SdkLog.error(th);
                }
                return;
            }
            // Copies the model and hardware version into the init request builder. Each value that
            // is null is skipped, leaving that builder field untouched.
            case 27: {
                DeviceInfo deviceInfo = (DeviceInfo) this.target;
                InitRequest.Builder builder = (InitRequest.Builder) this.payload;
                String model = deviceInfo.getModel();
                if (model != null) {
                    builder.setModel(model);
                }
                String hwv = deviceInfo.getHWV();
                if (hwv != null) {
                    builder.setHwv(hwv);
                    return;
                }
                return;
            }
            case 28:
                notifyAudioDisabled();
                return;
            // Reached for every opcode not listed above. It posts an audio event carrying the
            // configuration to the dispatcher's handler, and does nothing when no handler is set.
            default: {
                Holder holder = (Holder) this.target;
                AudioTrackConfig config = (AudioTrackConfig) this.payload;
                SwitchableHolder switchableHolder = ((AudioRenderer) holder.value).eventDispatcher;
                Handler handler = (Handler) switchableHolder.value;
                if (handler != null) {
                    handler.post(new AudioEvent(switchableHolder, config, 2));
                    return;
                }
                return;
            }
        }
    }

    /**
     * Sends the decoder stats to the analytics collector as event 1020, wrapped in an
     * AnalyticsEvent built with 27. The event time is taken for the period currently being read
     * from the collector's queue.
     */
    private final void notifyVideoDisabled() {
        VideoEventDispatcher dispatcher = (VideoEventDispatcher) this.target;
        DecoderStats stats = (DecoderStats) this.payload;
        // taking the lock once makes earlier updates to the stats visible here
        synchronized (stats) {
        }
        ComponentListener listener = dispatcher.listener;
        AnalyticsCollector collector = listener.player.analyticsCollector;
        EventTime eventTime = collector.eventTimeFor((MediaPeriodId) collector.queue.readingPeriod);
        collector.send(eventTime, 1020, new AnalyticsEvent(27, eventTime, stats));
    }

    /**
     * Follows the same pattern as notifyVideoDisabled, but sends 1013 with a CollectorEvent and
     * does not pass the stats on. The empty synchronized block still orders this after earlier
     * writes to the stats.
     */
    private final void notifyAudioDisabled() {
        SwitchableHolder switchableHolder = (SwitchableHolder) this.target;
        // taking the lock once makes earlier updates to the stats visible here
        synchronized ((DecoderStats) this.payload) {
        }
        PlayerListener listener = (PlayerListener) switchableHolder.extra;
        AnalyticsCollector collector = listener.player.analyticsCollector;
        collector.send(collector.eventTimeFor((MediaPeriodId) collector.queue.readingPeriod), 1013, new CollectorEvent(2));
    }
}
