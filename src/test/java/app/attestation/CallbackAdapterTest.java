/*
 * CallbackAdapter wraps one object and an integer selector, and passes whichever callback method
 * is invoked on it on to that object. The selector picks the behavior where one method serves
 * several wrapped types. The tests cover crash-reporting component factories built through a
 * ComponentRuntime, a network request's response-start dispatch, an H5 reward bridge, plain SDK
 * callbacks, and media events that reach cue collectors, player listeners and track selection.
 */
package app.attestation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import ads_mobile_sdk.FlagStore;

import app.ads.adapter.AdBridge;
import app.net.NetEngine;
import app.net.NetRequest;

import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.libraries.ads.mobile.sdk.h5.H5AdsWebViewClient;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem;
import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.ndk.CrashlyticsNdkRegistrar;
import com.google.firebase.installations.FirebaseInstallationsApi;

import components.ComponentKey;
import components.ComponentSpec;

import io.bidmachine.protobuf.rendering.Rendering;

import app.util.PlaybackInfo;
import app.util.PlaybackUpdate;
import media.MetadataSnapshot;
import media.PlayerListener;
import media.TimedMetadata;
import selection.TrackCandidate;
import source.FormatGroup;
import subtitles.CueCollector;
import subtitles.TimedCues;
import text.CueList;
import trackselection.SelectorParameters;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.chromium.net.CronetException;
import org.chromium.net.UploadDataProvider;
import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallbackAdapterTest {
    @Test
    public void componentFactoriesStartCrashReportingAndItsNativePart() {
        FirebaseApp app = new FirebaseApp("main");
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // Runnable::run makes component setup run on the calling thread. The runtime provides the
        // FirebaseApp, an installations API and the executor the registrar depends on.
        ComponentRuntime runtime = ComponentRuntime.builder(Runnable::run)
                .addComponent(Component.of(app, FirebaseApp.class))
                .addComponent(Component.of(new FirebaseInstallationsApi() {}, FirebaseInstallationsApi.class))
                .addComponent(Component.of(executor, ExecutorService.class))
                .build();
        // All three registrar keys point at ExecutorService, so every executor dependency resolves
        // to the one registered executor. The crashlytics instance keeps it as backgroundExecutor.
        ComponentKey key = ComponentKey.of(ExecutorService.class);
        CallbackAdapter crashFactory = new CallbackAdapter(new CrashlyticsRegistrar(key, key, key), 13);
        // ProviderFactory with mode 2 runs the spec's factory against the runtime and returns the
        // component it built.
        FirebaseCrashlytics crashlytics = (FirebaseCrashlytics) new ProviderFactory(2, runtime, new ComponentSpec(crashFactory)).get();
        assertSame(app, crashlytics.app);
        assertSame(executor, crashlytics.backgroundExecutor);
        CallbackAdapter ndkFactory = new CallbackAdapter(new CrashlyticsNdkRegistrar(), 1);
        assertTrue(new ProviderFactory(2, runtime, new ComponentSpec(ndkFactory)).get() instanceof CrashlyticsNativeComponent);
        executor.shutdown();
    }

    @Test
    public void responseStartIsDispatchedOnceFromTheStartedState() throws Exception {
        List<UrlRequest> started = new ArrayList<>();
        NetRequest request = new NetRequest(new NetEngine(), "http://localhost/", new UrlRequest.Callback() {
            public void onRedirectReceived(UrlRequest r, UrlResponseInfo info, String url) {}
            public void onResponseStarted(UrlRequest r, UrlResponseInfo info) { started.add(r); }
            public void onReadCompleted(UrlRequest r, UrlResponseInfo info, ByteBuffer buffer) {}
            public void onFailed(UrlRequest r, UrlResponseInfo info, CronetException error) {}
        }, Runnable::run, "GET", new ArrayList<>());
        CallbackAdapter dispatch = new CallbackAdapter(request.callbackHandler, 0);
        // From the initial state, run dispatches nothing to the callback.
        dispatch.run();
        assertEquals(List.of(), started);
        request.state.set(1);
        dispatch.run();
        // Once the state is 1, the first run delivers onResponseStarted and moves the state to 4.
        // The second run is then ignored, so the request appears once.
        dispatch.run();
        assertEquals(List.of(request), started);
        assertEquals(4, request.state.get());
    }

    @Test
    public void rewardReachesTheH5PageAsAnEvent() {
        List<String> scripts = new ArrayList<>();
        // The gads:h5ads:afma_prefix flag gives the JavaScript function that each event is passed
        // to. Every produced script is collected in scripts.
        AdBridge events = new AdBridge(scripts::add, new FlagStore(Map.of("gads:h5ads:afma_prefix", "window.receive")),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        // The inner AdBridge puts 9 as objectId in the event JSON. The reward's amount and type
        // become rewardAmount and rewardType, under the rewarded category.
        new CallbackAdapter(new AdBridge(0, null, events, 9L), 0).onUserEarnedReward(new RewardItem() {
            public int getAmount() { return 5; }
            public String getType() { return "coins"; }
        });
        assertEquals(List.of("window.receive(\"h5adsEvent\", {\"eventCategory\":\"rewarded\",\"event\":\"onUserEarnedReward\","
                + "\"objectId\":9,\"rewardAmount\":5,\"rewardType\":\"coins\"});"), scripts);
    }

    @Test
    public void sdkCallbacksReachTheirTargets() throws Exception {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        // onH5AdsEvent evaluates the given script in the WebView, which the shadow records as its
        // last evaluated JavaScript.
        new CallbackAdapter(new H5AdsWebViewClient(webView), 0).onH5AdsEvent("go()");
        assertEquals("go()", shadowOf(webView).getLastEvaluatedJavascript());

        List<String> signals = new ArrayList<>();
        SignalCallbacks callbacks = signals::add;
        new CallbackAdapter(callbacks, 0).onCollected("token");
        assertEquals(List.of("token"), signals);

        CountDownLatch latch = new CountDownLatch(1);
        // then with a null argument counts the latch down, so a completion callback can release a
        // waiting thread.
        new CallbackAdapter(latch, 0).then(null);
        assertEquals(0, latch.getCount());

        UploadDataProvider upload = new UploadDataProvider() {
            @Override
            public void close() {
                signals.add("closed");
            }
        };
        // Selector 5 routes run to close on the upload provider, which appends closed after the
        // earlier token.
        new CallbackAdapter(upload, 5).run();
        assertEquals(List.of("token", "closed"), signals);

        // With selector 4 and a scale type, get returns an unsupported-type message that names the
        // enum constant.
        assertEquals("Unsupported ScaleType - SCALE_TYPE_ASPECT_FIT", new CallbackAdapter(Rendering.Image.ScaleType.SCALE_TYPE_ASPECT_FIT, 4).get());
    }

    @Test
    public void mediaEventsReachCueOutputsListenersAndTrackCandidates() {
        // Both cues are stored, but only the one starting at 3000, past the 2000 given, is
        // emitted. It is encoded as its text, a newline and its 500 duration in UTF-8.
        CueCollector collector = new CueCollector(2000L);
        CallbackAdapter cueConsumer = new CallbackAdapter(collector, 0);
        cueConsumer.accept(new TimedCues(List.of("early"), 1000L, 500L));
        cueConsumer.accept(new TimedCues(List.of("late"), 3000L, 500L));
        assertEquals(2, collector.entries.size());
        assertEquals(1, collector.emitted.size());
        assertEquals("late\n500", new String(collector.emitted.get(0).data, StandardCharsets.UTF_8));

        List<Object> told = new ArrayList<>();
        PlayerListener listener = new PlayerListener() {
            public void onMediaMetadataChanged(MetadataSnapshot metadata) { told.add(metadata.title); }
            public void onCues(CueList cues) { told.add(cues.cues); }
            public void onMetadata(TimedMetadata metadata) { told.add(metadata.presentationTimeUs); }
        };
        // Selectors 25 to 28 pick which listener method receives the wrapped value. Selector 27
        // takes the metadata inside a PlaybackUpdate's PlaybackInfo and passes it to
        // onMediaMetadataChanged.
        new CallbackAdapter(new MetadataSnapshot("song"), 25).invoke(listener);
        new CallbackAdapter(new CueList(List.of("hi"), 0L), 26).invoke(listener);
        new CallbackAdapter(new PlaybackUpdate(new PlaybackInfo(new MetadataSnapshot("next"))), 27).invoke(listener);
        new CallbackAdapter(new TimedMetadata(7L, List.of()), 28).invoke(listener);
        assertEquals(List.of("song", List.of("hi"), "next", 7L), told);

        FormatGroup group = new FormatGroup("low", "high");
        // One candidate is made for each format in the group. Each takes its support value from
        // the array at the same index, so the second gets 3.
        List<?> candidates = new CallbackAdapter(new SelectorParameters(), 0).createCandidates(1, group, new int[] {4, 3});
        assertEquals(2, candidates.size());
        assertEquals(3, ((TrackCandidate) candidates.get(1)).support);
    }
}
