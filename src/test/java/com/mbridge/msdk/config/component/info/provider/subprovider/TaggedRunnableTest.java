/*
 * Exercises TaggedRunnable, a Runnable whose integer tag selects the action it performs on the
 * objects passed with it. It also has a tagless form, used here to show an ad through a wrapper.
 * The tests group tags by area: SDK start-up and device info, provider plumbing and a future,
 * player state updates, video and surface events, and plain forwarders. A separate test drives
 * WaterfallLoader and its ad cache. Each test builds its targets directly, calls run() on the test
 * thread and then reads the fields the branch is expected to change.
 */
package com.mbridge.msdk.config.component.info.provider.subprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Surface;

import app.adcore.AdProcessHandle;
import app.seltatia.AdInstance;
import app.seltatia.AdWrapper;
import app.seltatia.GamFullscreenAd;
import app.seltatia.ShowCallback;

import com.google.firebase.inject.Provider;

import components.DeferredProvider;
import components.ProviderSet;
import connectors.AnalyticsConnector;
import connectors.ConnectorKey;
import display.VideoSize;
import gam.AdCache;
import gam.WaterfallLoader;
import io.bidmachine.AdProcess;
import io.bidmachine.AdsFormat;
import io.bidmachine.DeviceInfo;
import io.bidmachine.protobuf.InitRequest;
import io.bidmachine.protobuf.Waterfall;
import io.bidmachine.u1_2;
import player.DecoderStats;
import player.HolderSnapshot;
import player.PlaybackInfo;
import player.PlaybackInfoUpdate;
import player.PlayerImpl;
import player.PlaylistTimeline;
import playback.ComponentListener;
import playback.VideoSizeEvent;
import shared.Holder;
import signals.ConsentEvent;
import source.MediaPeriodId;
import spherical.TextureSurfaceHolder;
import storage.Flows;
import concurrent.TaskFuture;
import timeline.Timeline;
import video.VideoEventDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TaggedRunnableTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a minimal waterfall ad unit holding only an id and a price, which are the only two
     * fields the waterfall tests compare.
     */
    private static Waterfall.Configuration.AdUnit unit(String id, double price) {
        return Waterfall.Configuration.AdUnit.newBuilder().setAdUnitId(id).setPrice(price).build();
    }

    /** An ad that loads at once, expires in an hour and fails to show. */
    static class ReadyAd extends GamFullscreenAd {
        ReadyAd(Waterfall.Configuration.AdUnit unit) {
            super(null, AdsFormat.Interstitial, unit, null);
        }

        @Override
        public void load() {
            // 3,600,000 ms is one hour, so the ad stays unexpired for the whole run.
            expiresAtMs = System.currentTimeMillis() + 3_600_000;
        }

        @Override
        public void showAd(Context activityContext, ShowCallback showCallback) {
        }

        @Override
        public void attachListener(AdInstance adInstance) {
            // With showAd doing nothing, this exception is the only failure the stub can raise.
            // The show-failure test expects it to be caught and reported rather than thrown.
            throw new IllegalStateException("not loaded");
        }
    }

    @Test
    public void sdkInitStoresPreferencesAndTheFirstLaunchTimeOnce() {
        // A consent string is stored in the default preferences first so that tag 26 has a value
        // to copy.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("IABTCF_TCString", "tc").apply();
        u1_2 sdk = new u1_2();
        // Tag 26 prepares a fresh instance from the context. The asserts then expect the default
        // preferences, the copied "IABTCF_TCString" value, a time matching first_app_launch_ms,
        // and initialized set to true.
        new TaggedRunnable(26, sdk, context).run();
        assertSame(PreferenceManager.getDefaultSharedPreferences(context), sdk.f.preferences.value);
        assertEquals("tc", sdk.k.values.get("IABTCF_TCString"));
        long first = sdk.z;
        assertEquals(first, Flows.getPreferences(context).getLong("first_app_launch_ms", 0));
        assertTrue(sdk.initialized);
        u1_2 again = new u1_2();
        // A stored launch time of 42 must be read back, not replaced, so the first launch time is
        // written only once.
        Flows.getPreferences(context).edit().putLong("first_app_launch_ms", 42).apply();
        new TaggedRunnable(26, again, context).run();
        assertEquals(42, again.z);

        InitRequest.Builder request = InitRequest.newBuilder();
        // Tag 27 copies device details into the init request builder, and the model must match
        // android.os.Build.MODEL.
        new TaggedRunnable(27, new DeviceInfo(), request).run();
        assertEquals(android.os.Build.MODEL, request.getModel());
    }

    @Test
    public void waterfallLoadsTheNextUnitOrSkipsForACheaperCachedAd() {
        AdCache cache = new AdCache();
        List<String> created = new ArrayList<>();
        // The factory records every unit it is asked for and returns null for "none". The loader
        // must therefore mark "none" as skipped and go on to "b" (price 3, then 2).
        WaterfallLoader loader = new WaterfallLoader(context, cache, AdsFormat.Interstitial,
                (request, options, format, adUnit, holder) -> {
                    created.add(adUnit.getAdUnitId());
                    return adUnit.getAdUnitId().equals("none") ? null : new ReadyAd(adUnit);
                }, 1, "wf", null, null, List.of(unit("none", 3), unit("b", 2)));
        loader.loadNext();
        // Draining the main looper lets any posted loading steps run before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("none", "b"), created);
        assertEquals(Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, loader.results.get("none"));
        assertEquals("wf", cache.ads.get(0).extras.get("gam_waterfall_id"));
        assertTrue(loader.completed);

        // The cache still holds the ad from the first loader. Units priced 1 and 0.5 are cheaper
        // than that ad, so this factory must never be called and throws if it is.
        WaterfallLoader cheaper = new WaterfallLoader(context, cache, AdsFormat.Interstitial,
                (request, options, format, adUnit, holder) -> {
                    throw new AssertionError("skipped units load nothing");
                }, 1, "wf2", null, null, List.of(unit("c", 1), unit("d", 0.5)));
        cheaper.loadNext();
        assertEquals(Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, cheaper.results.get("d"));
        assertTrue(cheaper.completed);
    }

    @Test
    public void showFailureIsReportedToTheAdProcess() {
        AdProcess process = new AdProcess();
        ReadyAd ad = new ReadyAd(unit("a", 1));
        // The tagless form shows the ad through the wrapper. The stub's attachListener throws, and
        // the test expects the ad's state to end at 4 and the fixed error text to reach the
        // process.
        new TaggedRunnable(ad, null, new AdWrapper(new AdProcessHandle(process))).run();
        assertEquals(4, ad.state);
        assertEquals("Exception showing InternalAd object", process.lastError.message);
    }

    @Test
    public void providersAndThreadPlumbing() throws Exception {
        DeferredProvider deferred = new DeferredProvider();
        List<Provider> available = new ArrayList<>();
        deferred.handler = available::add;
        Provider<Object> value = () -> "v";
        // Tag 10 sets the deferred provider only once. The later "w" provider is ignored, and the
        // handler hears only the first provider.
        new TaggedRunnable(10, deferred, value).run();
        new TaggedRunnable(10, deferred, (Provider<Object>) () -> "w").run();
        assertEquals("v", deferred.get());
        assertEquals(List.of(value), available);

        ProviderSet set = new ProviderSet();
        // While values is null, tag 11 only queues the provider in pending.
        new TaggedRunnable(11, set, value).run();
        assertTrue(set.pending.contains(value));
        // Giving the set a values collection switches tag 11 from queueing to resolving, so the
        // provider's result "v" is added instead.
        set.values = new HashSet<>();
        new TaggedRunnable(11, set, value).run();
        assertTrue(set.values.contains("v"));

        // The connector instance is a static field, so it is set before tag 12 runs. A consent
        // event of true must then enable its proxy.
        AnalyticsConnector.instance = new AnalyticsConnector();
        new TaggedRunnable(12, new AbstractMap.SimpleEntry<>(new ConnectorKey(), null), new ConsentEvent(true)).run();
        assertTrue(AnalyticsConnector.instance.proxy.enabled);

        TaskFuture future = new TaskFuture();
        // Tag 14 runs the callable and hands its failure to the future. The checked IOException
        // therefore surfaces from get() as the cause of an ExecutionException.
        new TaggedRunnable(14, (java.util.concurrent.Callable<Object>) () -> {
            throw new java.io.IOException("io");
        }, new Holder(future)).run();
        assertEquals("io", assertThrowsCause(future));
    }

    /**
     * Returns the message of the cause wrapped by ExecutionException, or null if get() completes
     * normally.
     */
    private static String assertThrowsCause(TaskFuture future) throws InterruptedException {
        try {
            future.get();
            return null;
        } catch (java.util.concurrent.ExecutionException e) {
            return e.getCause().getMessage();
        }
    }

    @Test
    public void playbackInfoUpdateShiftsThePositionIntoWindowTime() {
        PlayerImpl player = new PlayerImpl();
        Timeline item = new Timeline(new Object[]{"p"}, new long[]{500_000});
        // The player starts from an empty timeline with period "q", so the update carries both a
        // new timeline and a new period.
        player.playbackInfo = new PlaybackInfo(new Timeline(new Object[0], new long[0]), new MediaPeriodId("q", -1), 0, 0);
        player.holders.add(new HolderSnapshot());
        // With pendingAcks at 2, the first update leaves the holder's timeline null. Only after
        // the second update does the holder get item and the player take the new info.
        player.pendingAcks = 2;
        List<Object> events = new ArrayList<>();
        player.listeners.listeners.add((time, flag, event) -> events.add(flag + ":" + event));
        PlaybackInfo info = new PlaybackInfo(new PlaylistTimeline(item), new MediaPeriodId("p", -1), 2_000_000, 0);
        new TaggedRunnable(16, player, new PlaybackInfoUpdate(info, 1, true, 3)).run();
        assertNull(player.holders.get(0).timeline);
        new TaggedRunnable(16, player, new PlaybackInfoUpdate(info, 1, false, 0)).run();
        assertSame(item, player.holders.get(0).timeline);
        assertSame(info, player.playbackInfo);
        // A single "11:3" event is heard, built from the true flag and the 3 passed with the first
        // update, and no discontinuity is left pending.
        assertEquals(List.of("11:3"), events);
        assertFalse(player.hasPendingDiscontinuity);
    }

    @Test
    public void videoEventsReachThePlayerAndItsSurfaces() {
        PlayerImpl player = new PlayerImpl();
        List<Object> events = new ArrayList<>();
        player.listeners.listeners.add((time, flag, event) -> events.add(flag));
        player.analyticsCollector.listeners.listeners.add((time, flag, event) -> events.add(flag));
        ComponentListener listener = new ComponentListener(player);
        VideoSize size = new VideoSize(640, 360);
        // Tag 21 delivers the video size and tag 22 the decoder stats. The player listener and the
        // analytics listener each record a flag, giving 25 then 1020 in that order.
        new TaggedRunnable(21, new VideoEventDispatcher(listener), size).run();
        new TaggedRunnable(22, new VideoEventDispatcher(listener), new DecoderStats()).run();
        assertSame(size, player.videoSize);
        assertEquals(List.of(25, 1020), events);

        TextureSurfaceHolder holder = new TextureSurfaceHolder();
        holder.listeners.add(listener);
        // Tag 23 makes a Surface from the texture and passes it to the listener, so the player
        // gets a video surface.
        new TaggedRunnable(23, holder, new SurfaceTexture(1)).run();
        Surface first = player.videoSurface;
        assertNotNull(first);
        // A second texture replaces the surface, and the earlier Surface must be released so that
        // isValid() turns false.
        new TaggedRunnable(23, holder, new SurfaceTexture(2)).run();
        assertSame(holder.surface, player.videoSurface);
        assertFalse(first.isValid());
    }

    @Test
    public void forwardersHandTheirArgumentsOn() {
        e_2 provider = new e_2();
        // Tag 1 gives the provider the context. Tag 0 then hands the listener a map whose "info"
        // entry must be the package name.
        new TaggedRunnable(1, provider, context).run();
        List<Object> heard = new ArrayList<>();
        new TaggedRunnable(0, provider, (com.mbridge.msdk.config.component.info.provider.listener.a) info -> heard.add(info.get("info"))).run();
        // Tag 7 passes the placement string to the load listener unchanged.
        new TaggedRunnable(7, (com.unity3d.ads.IUnityAdsLoadListener) heard::add, "placement").run();
        assertEquals(List.of(context.getPackageName(), "placement"), heard);
        com.tiktok.appevents.TTAppEventLogger logger = new com.tiktok.appevents.TTAppEventLogger();
        // Tag 6 flushes the logger with the given reason.
        new TaggedRunnable(6, logger, com.tiktok.appevents.TTAppEventLogger.FlushReason.TIMER).run();
        assertEquals(List.of(com.tiktok.appevents.TTAppEventLogger.FlushReason.TIMER), logger.flushes);
        io.bidmachine.SessionManager session = io.bidmachine.SessionManager.get();
        // Tag 25 stores the context on the session singleton.
        new TaggedRunnable(25, session, context).run();
        assertSame(context, session.context);
    }
}
