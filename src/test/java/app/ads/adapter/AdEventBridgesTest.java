/*
 * Exercises three AdBridge roles that turn callbacks from one ad layer into another. The first is
 * a mediation native-ad listener that resumes a coroutine load and forwards ad events. The second
 * is an H5 event reporter that builds a JavaScript call. The third is an MRAID bridge that routes
 * view events to an ad element, a load listener and an event sender. Each test captures the output
 * in plain lists and compares them with the expected sequence.
 */
package app.ads.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ads.AdElement;
import ads_mobile_sdk.FlagStore;
import ads_mobile_sdk.LoadFailure;
import ads_mobile_sdk.LoadSuccess;
import ads_mobile_sdk.NativeAdEvents;

import android.graphics.Point;

import app.ads.EventName;
import app.mraid.MraidView;

import com.google.android.gms.ads.mediation.MediationNativeAdapter;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

import elements.BaseAdElement;
import elements.ElementCallbacks;
import failures.AdFailure;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import loading.LoadError;

import org.jetbrains.annotations.NotNull;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import render.AdManager;
import render.LoadListener;

@RunWith(RobolectricTestRunner.class)
public class AdEventBridgesTest {
    @Test
    public void nativeAdLoadForwardsEventsAndResumesOnce() {
        List<Object> results = new ArrayList<>();
        // A hand-written Continuation records every resumeWith result, so the test can count how
        // often the load is resumed.
        Continuation<Object> load = new Continuation<Object>() {
            @Override
            public @NotNull CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(@NotNull Object result) {
                results.add(result);
            }
        };
        List<String> events = new ArrayList<>();
        NativeAdEvents nativeEvents = new NativeAdEvents() {
            public void onClicked() { events.add("clicked"); }
            public void onClosed() { events.add("closed"); }
            public void onImpression() { events.add("impression"); }
            public void onLeft() { events.add("left"); }
            public void onOpened() { events.add("opened"); }
            public void onVideoComplete() { events.add("video complete"); }
        };
        // This inner bridge turns an error code into a message with the given function and resumes
        // load with the outcome.
        AdBridge loader = new AdBridge(code -> "message " + code, new AtomicBoolean(), load);
        List<Object> mappers = new ArrayList<>();
        androidx.fragment.app.p_2 receive = m -> {
            mappers.add(m);
            return kotlin.Unit.INSTANCE;
        };
        // The outer bridge forwards ad events to nativeEvents, hands loaded mappers to receive,
        // and settles the load through the inner bridge.
        AdBridge listener = new AdBridge(nativeEvents, loader, receive);
        MediationNativeAdapter adapter = new MediationNativeAdapter() {
        };
        UnifiedNativeAdMapper mapper = new UnifiedNativeAdMapper();
        listener.onAdLoaded(adapter, mapper);
        // This failure arrives after a successful load, so it must not resume the continuation
        // again, and results keeps only the LoadSuccess.
        listener.onAdFailedToLoad(adapter, 3);
        listener.onAdClicked(adapter);
        listener.onAdImpression(adapter);
        listener.onVideoEnd(adapter);
        assertEquals(List.of(mapper), mappers);
        assertEquals(List.of(new LoadSuccess(kotlin.Unit.INSTANCE)), results);
        // Only the three events raised above are forwarded, with onVideoEnd recorded as video
        // complete, and opened, closed and left stay absent.
        assertEquals(List.of("clicked", "impression", "video complete"), events);

        results.clear();
        // A fresh pair is used, so the failure is the first outcome, and error code 3 becomes
        // message 3 inside a LoadFailure.
        new AdBridge(nativeEvents, new AdBridge(code -> "message " + code, new AtomicBoolean(), load), receive)
                .onAdFailedToLoad(adapter, 3);
        assertEquals("message 3", ((LoadFailure) results.get(0)).error.getMessage());
    }

    @Test
    public void h5EventsRunTheReceiveScriptWithTheFlaggedPrefix() {
        List<String> scripts = new ArrayList<>();
        // The flag store supplies window.receive as the script prefix, and the unconfined
        // dispatcher runs the work on the calling thread, so scripts is filled before the
        // assertion.
        AdBridge events = new AdBridge(scripts::add, new FlagStore(Map.of("gads:h5ads:afma_prefix", "window.receive")),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        events.reportRewardedUnavailable(7L);
        // Object id 7 ends up as objectId, under category rewarded and event
        // onNativeAdObjectNotAvailable, inside a call whose first argument is h5adsEvent.
        assertEquals(List.of("window.receive(\"h5adsEvent\", {\"eventCategory\":\"rewarded\",\"event\":\"onNativeAdObjectNotAvailable\",\"objectId\":7});"),
                scripts);
    }

    @Test
    public void mraidEventsReachTheElementAndTheEventSender() {
        List<Object> sent = new ArrayList<>();
        List<AdFailure> failures = new ArrayList<>();
        AdElement element = new AdElement(new ElementCallbacks() {
            public void onShowFailed(@NotNull BaseAdElement e, @NotNull AdFailure failure) { failures.add(failure); }
            public void onRenderFailed(@NotNull BaseAdElement e, @NotNull AdFailure failure) { failures.add(failure); }
        });
        LoadListener loads = new LoadListener(new AdManager("tag", null)) {
            public void onFailed(@NotNull AdElement e, @NotNull AdFailure failure) { failures.add(failure); }
            public void onPageReady(@NotNull AdElement e) { }
        };
        AdBridge bridge = new AdBridge(element, loads, (event, value, args) -> sent.add(List.of(event, String.valueOf(value), String.valueOf(args))));
        MraidView view = new MraidView(RuntimeEnvironment.getApplication());
        bridge.onLoaded(view);
        bridge.onShowFailed(view, new LoadError(5));
        bridge.onExpand(view);
        bridge.onNavigate(view, "https://a", new Point(10, 20));
        // onLoaded marks the element loaded, and the show failure with code 5 appears exactly once
        // as AdFailure(5) across all three failure callbacks.
        assertTrue(element.loaded);
        assertEquals(List.of(new AdFailure(5)), failures);
        // Expand carries no value and no args, so both print as null, while navigate sends the URL
        // as the value and both the URL and the point as args.
        assertEquals(List.of(EventName.OnExpand, "null", "null"), sent.get(0));
        assertEquals(List.of(EventName.OnNavigate, "https://a", "[https://a, Point(10, 20)]"), sent.get(1));
        // onResize must return true for a 1 by 1 request in the DEFAULT state with the last
        // argument false.
        assertTrue(bridge.onResize(view, new app.mraid.ResizeRequest(1, 1), app.mraid.ViewState.DEFAULT, false));
    }
}
