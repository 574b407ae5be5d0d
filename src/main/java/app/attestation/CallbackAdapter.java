/*
 * Adapts one object to many single-method callback interfaces, so one object can be handed
 * wherever any of them is expected. The constructor stores a target and an integer kind, and the
 * caller must pair them correctly. Each interface method casts the target to the type that
 * callback needs and then forwards to it or to a static helper. The
 * create(ScopedComponentContainer), get, invoke and run methods also switch on kind to pick a
 * branch. A target of the wrong type fails with a ClassCastException only when the method is
 * called.
 */
package app.attestation;

import analytics.AnalyticsInterop;

import app.ads.adapter.AdBridge;

import app.net.AsyncCallbackAdapter;
import app.net.IoRunnable;
import app.net.NetRequest;

import app.util.PlaybackUpdate;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.applovin.impl.m5_2;
import com.applovin.shadow.okhttp3.Call;
import com.applovin.shadow.okhttp3.EventListener;
import com.applovin.shadow.okhttp3.internal.Util;
import com.explorestack.protobuf.v7_2;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.ads.mobile.sdk.h5.H5AdsWebViewClient;
import com.google.android.libraries.ads.mobile.sdk.h5.OnH5AdsEventListener;
import com.google.android.libraries.ads.mobile.sdk.rewarded.OnUserEarnedRewardListener;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.ndk.CrashlyticsNdkRegistrar;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.common.collect.ImmutableList;
import com.mbridge.msdk.config.component.vc.VCCpt;
import com.unity3d.ads.adplayer.AndroidWebViewContainer;
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource;

import components.ComponentCreator;
import components.ComponentKey;

import consumers.ItemConsumer;

import container.ScopedComponentContainer;

import dispatch.BufferDispatcher;

import app.values.EventMaps;

import json.JsonObj;

import media.ByteArrayReader;
import extraction.TimedBufferConsumer;

import extractors.StreamExtractor;

import functions.ItemFunction;

import io.bidmachine.BidTokenCallback;
import io.bidmachine.protobuf.rendering.Rendering;

import java.io.IOException;
import org.chromium.net.UploadDataProvider;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import listeners.ListenerEvent;

import media.MetadataSnapshot;
import media.PlayerListener;
import media.TimedMetadata;

import platform.UserAgentSource;

import remoteconfig.RemoteConfigInterop;

import selection.TrackCandidate;
import selection.TrackCandidateFactory;
import trackselection.SelectorParameters;

import subtitles.CueCollector;
import subtitles.CueEntry;
import subtitles.TimedCues;

import logging.MessageSupplier;

import text.CueList;

import textcodec.CueCodec;

import source.FormatGroup;

/**
 * Each instance serves one role. Nothing checks that the kind and the target type match the
 * interface method the caller invokes.
 */
public final class CallbackAdapter
        implements ComponentCreator,
        ItemConsumer,
        IoRunnable,
        OnUserEarnedRewardListener,
        OnH5AdsEventListener,
        MessageSupplier,
        com.applovin.impl.sdk.d_2.b_2,
        Continuation,
        com.mbridge.msdk.config.activity.backdispatcher.b_2,
        OnApplyWindowInsetsListener,
        OnSuccessListener,
        ListenerEvent,
        EventListener.Factory,
        com.mbridge.msdk.config.component.info.provider.listener.a,
        TrackCandidateFactory,
        BidTokenCallback,
        TimedBufferConsumer,
        ItemFunction {
    /**
     * This is read only by create(ScopedComponentContainer), get, invoke and run. Every other
     * method ignores it.
     */
    public final int kind;
    /**
     * This is cast again on every call, so it needs no type parameter. It stays the same object
     * for the adapter's whole life.
     */
    public final Object target;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds one TrackCandidate per track, pairing track index i with supports[i]. For example, a
     * group of length 3 yields candidates 0, 1 and 2, all sharing the same parameters. An empty
     * group yields an empty list. A supports array shorter than the group throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public ImmutableList createCandidates(int rendererIndex, FormatGroup group, int[] supports) {
        SelectorParameters config = (SelectorParameters) this.target;
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int index = 0; index < group.length; index++) {
            builder.add(new TrackCandidate(rendererIndex, group, index, config, supports[index]));
        }
        return builder.build();
    }

    /**
     * Encodes the cues together with their duration into an entry that keeps the start time.
     */
    @Override
    public void accept(Object item) {
        CueCollector collector = (CueCollector) this.target;
        TimedCues cues = (TimedCues) item;
        CueEntry entry = new CueEntry(cues.startTimeUs, CueCodec.encode(cues.cues, cues.durationUs));
        // The entry is stored before the start-time check, so cues that start too early are kept
        // in entries even though they are not emitted.
        collector.entries.add(entry);
        // For example, with an output start of 5000, a cue at 3000 is stored but not emitted,
        // while a cue at 7000 is emitted.
        long outputStartTimeUs = collector.outputStartTimeUs;
        // -9223372036854775807L marks an unset time
        if (outputStartTimeUs != -9223372036854775807L && cues.startTimeUs < outputStartTimeUs) {
            return;
        }
        collector.emit(entry);
    }

    /**
     * Forwards the target and the item unchanged to a static helper and returns its result.
     */
    @Override
    public Object apply(Object item) {
        return com.applovin.impl.sdk.ad.b_2.A((com.applovin.impl.sdk.ad.d_2) this.target, (m5_2) item);
    }

    /**
     * Kind 0 builds a HeartBeatController and kind 13 initialises Firebase Crashlytics. Every
     * other kind falls through to the NDK registrar.
     */
    @Override
    public Object create(ScopedComponentContainer container) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    // The key is the qualifier used to look up the Executor that the controller
                    // will run its tasks on.
                    ComponentKey key = (ComponentKey) target;
                    // The controller receives the app's persistence key, the set of
                    // HeartBeatListener components and a provider for the user agent. That
                    // provider is resolved only when a task runs.
                    return new HeartBeatController((Context) container.get(Context.class),
                            ((FirebaseApp) container.get(FirebaseApp.class)).getPersistenceKey(),
                            container.setOf(ComponentKey.of(HeartBeatListener.class)),
                            container.getProvider(UserAgentSource.class), (Executor) container.getQualified(key));
                }
            case 13:
                {
                    CrashlyticsRegistrar registrar = (CrashlyticsRegistrar) target;
                    // Wall-clock time is measured around the blocking init call only.
                    long startMillis = System.currentTimeMillis();
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.init(
                            (FirebaseApp) container.get(FirebaseApp.class),
                            (FirebaseInstallationsApi) container.get(FirebaseInstallationsApi.class),
                            container.getDeferred(CrashlyticsNativeComponent.class),
                            container.getDeferred(AnalyticsInterop.class),
                            container.getDeferred(RemoteConfigInterop.class),
                            (ExecutorService) container.getQualified(registrar.a_3),
                            (ExecutorService) container.getQualified(registrar.b),
                            (ExecutorService) container.getQualified(registrar.c));
                    long elapsedMillis = System.currentTimeMillis() - startMillis;
                    // The message is logged only when init took more than 16 ms and debug logging
                    // is enabled for the tag. The instance is returned either way.
                    if (elapsedMillis > 16L) {
                        String message = v7_2.m(elapsedMillis, "Initializing Crashlytics blocked main for ", " ms");
                        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                            Log.d("FirebaseCrashlytics", message, null);
                        }
                    }
                    return crashlytics;
                }
            default:
                // Any kind other than 0 and 13 ends up here.
                return CrashlyticsNdkRegistrar.a((CrashlyticsNdkRegistrar) target, container);
        }
    }

    /**
     * Returns whatever event listener the helper builds from the stored listener and the call.
     */
    @Override
    public EventListener create(Call call) {
        return Util.a((EventListener) this.target, call);
    }

    /**
     * Passes the sample time and buffer, together with the extractor's outputs, to the dispatcher.
     */
    @Override
    public void consume(long timeUs, ByteArrayReader buffer) {
        BufferDispatcher.dispatch(timeUs, buffer, ((StreamExtractor) this.target).outputs);
    }

    /**
     * Returns the insets that the helper produces for the stored container.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return AndroidWebViewContainer.b((AndroidWebViewContainer) this.target, view, insets);
    }

    /**
     * Names the unsupported enum constant with name(). For example, kind 3 with an event named X
     * gives "Unsupported EventName - X". Any kind other than 1, 2 and 3 is treated as a ScaleType.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 1:
                return "Unsupported TaskName - " + ((Rendering.Phase.Event.Task.TaskName) this.target).name();
            case 2:
                return "Unsupported ViewComponentType - "
                        + ((Rendering.Phase.ViewComponent.ViewComponentType) this.target).name();
            case 3:
                return "Unsupported EventName - " + ((Rendering.Phase.Event.EventName) this.target).name();
            default:
                return "Unsupported ScaleType - " + ((Rendering.Image.ScaleType) this.target).name();
        }
    }

    /**
     * Kinds 25 and 27 both call onMediaMetadataChanged, and kind 27 first takes the metadata out
     * of the update's info. Kind 26 delivers cues. Any other kind delivers timed metadata.
     */
    @Override
    public void invoke(Object listener) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 25:
                {
                    MetadataSnapshot metadata = (MetadataSnapshot) target;
                    PlayerListener playerListener = (PlayerListener) listener;
                    playerListener.onMediaMetadataChanged(metadata);
                    return;
                }
            case 26:
                {
                    CueList cues = (CueList) target;
                    ((PlayerListener) listener).onCues(cues);
                    return;
                }
            case 27:
                {
                    PlaybackUpdate update = (PlaybackUpdate) target;
                    ((PlayerListener) listener).onMediaMetadataChanged(update.info.mediaMetadata);
                    return;
                }
            default:
                {
                    TimedMetadata metadata = (TimedMetadata) target;
                    ((PlayerListener) listener).onMetadata(metadata);
                    return;
                }
        }
    }

    /**
     * The token is passed to onSuccess unchanged.
     */
    @Override
    public void onCollected(String token) {
        SignalCallbacks callbacks = (SignalCallbacks) this.target;
        callbacks.onSuccess(token);
    }

    /**
     * Runs the script through evaluateJavascript on the client's a field and passes no result
     * callback.
     */
    @Override
    public void onH5AdsEvent(String script) {
        H5AdsWebViewClient client = (H5AdsWebViewClient) this.target;
        client.a.evaluateJavascript(script, null);
    }

    /**
     * Forwards the success result unchanged to a static helper.
     */
    @Override
    public void onSuccess(Object result) {
        AndroidAppSetIdDataSource.a((com.unity3d.ads.adplayer.a) this.target, result);
    }

    @Override
    public void onUserEarnedReward(RewardItem item) {
        // The target holds the H5 event bridge (primary) and the ad's object id (secondary).
        AdBridge bridge = (AdBridge) this.target;
        // If the secondary value is null, unboxing it throws a NullPointerException.
        AdBridge eventSink = (AdBridge) bridge.primary;
        long objectId = (Long) bridge.secondary;
        // The payload holds eventCategory, event, objectId, rewardAmount and rewardType. putLong
        // takes the value before the key.
        JsonObj payload = EventMaps.of("eventCategory", "rewarded", "event", "onUserEarnedReward");
        payload.putLong(objectId, "objectId");
        payload.putLong(item.getAmount(), "rewardAmount");
        payload.putString("rewardType", item.getType());
        eventSink.sendEvent(payload);
    }

    /**
     * Kind 5 closes the upload provider. Every other kind reports that the response has started.
     */
    @Override
    public void run() throws IOException {
        switch (this.kind) {
            case 5:
                ((UploadDataProvider) this.target).close();
                return;
            default:
                {
                    AsyncCallbackAdapter dispatcher = (AsyncCallbackAdapter) this.target;
                    NetRequest request = dispatcher.request;
                    // The atomic move from state 1 to state 4 lets only the caller whose
                    // compare-and-set succeeds fire onResponseStarted. If the state is no longer
                    // 1, nothing is reported.
                    if (request.state.compareAndSet(1, 4)) {
                        dispatcher.callback.onResponseStarted(request, request.responseInfo);
                    }
                    return;
                }
        }
    }

    /**
     * Counts the latch down without inspecting the task, so a waiter is released whatever the
     * task's outcome, and null is returned as the continuation result.
     */
    @Override
    public Object then(Task task) {
        ((CountDownLatch) this.target).countDown();
        return null;
    }

    /**
     * Forwards the event to a static helper together with the stored target.
     */
    @Override
    public void a(com.applovin.impl.sdk.d_2.a event) {
        com.applovin.impl.sdk.e_2.d((com.applovin.impl.sdk.e_2) this.target, event);
    }

    /**
     * Forwards the map to a static helper together with the stored target.
     */
    @Override
    public void a(Map map) {
        com.mbridge.msdk.config.component.info.provider.a.a(
                (com.mbridge.msdk.config.component.info.provider.a) this.target, map);
    }

    /**
     * Forwards to a static helper with the stored target as its argument.
     */
    @Override
    public void a() {
        VCCpt.i((VCCpt) this.target);
    }
}
