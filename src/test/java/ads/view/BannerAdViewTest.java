/*
 * Tests how BannerAdView events reach its listener. A listener installed before each test appends
 * a label per callback to heard, so the assertions check the exact order of calls. The cases cover
 * the event and failure runnables, AdViewabilityListener reporting a load only once and holding
 * viewability events until the ad is shown, screen-state changes, and a detach from the window.
 */
package ads.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import app.MainActivity;

import callbacks.BannerAdListener;

import core.AdError2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tracking.ViewabilityEvent;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BannerAdViewTest {
    private MainActivity activity;
    private BannerAdView banner;
    private final List<String> heard = new ArrayList<>();

    @Before
    public void startTheProgram() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        banner = activity.bannerView;
        banner.listener = new BannerAdListener() {
            @Override public void onAdLoaded(BannerAdView adView) { heard.add("loaded"); }
            @Override public void onAdFailedToLoad(BannerAdView adView, AdError2 error) { heard.add("failedToLoad " + error.getMessage()); }
            @Override public void onAdImpression(BannerAdView adView) { heard.add("impression"); }
            @Override public void onAdFailedToShow(BannerAdView adView, AdError2 error) { heard.add("failedToShow " + error.getMessage()); }
            @Override public void onAdClicked(BannerAdView adView) { heard.add("clicked"); }
            @Override public void onAdOpened(BannerAdView adView) { heard.add("opened"); }
            @Override public void onAdClosed(BannerAdView adView) { heard.add("closed"); }
            @Override public void onAdExpired(BannerAdView adView) { heard.add("expired"); }
        };
    }

    @Test
    public void bannerListenerDispatch() {
        // Kinds 0 to 6 give the first seven labels in the asserted order, and two different kinds
        // both end in closed.
        for (int kind = 0; kind <= 6; kind++) {
            new AdEventRunnable(banner, kind).run();
        }
        // Failure kind 0 reports a load failure and kind 1 a show failure, each carrying its
        // error's message.
        new AdFailureRunnable(banner, new AdError2("no fill"), 0).run();
        new AdFailureRunnable(banner, new AdError2("bad view"), 1).run();
        assertEquals(Arrays.asList("clicked", "impression", "expired", "opened", "loaded", "closed", "closed",
                "failedToLoad no fill", "failedToShow bad view"), heard);
        // With no listener set, the event is dropped without error and heard stays at 9 entries.
        banner.listener = null;
        new AdEventRunnable(banner, 4).run();
        assertEquals(9, heard.size());
    }

    @Test
    public void loadIsReportedOnceAndViewabilityEventsWaitUntilShown() {
        AdViewabilityListener viewability = new AdViewabilityListener(banner, 0);
        viewability.notifyAdLoaded(banner.session);
        // The second load and the late failure are both ignored once a load has been reported.
        viewability.notifyAdLoaded(banner.session);
        viewability.notifyAdFailToLoad(banner.session, new AdError2("late"));
        // Reports are posted to the main looper, so it is drained before checking heard.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("loaded"), heard);

        ViewabilityEvent measured = new ViewabilityEvent("measured", false);
        ViewabilityEvent viewable = new ViewabilityEvent("viewable", true);
        // The measured event (false) is tracked at once, while the viewable one (true) waits in
        // pendingEvents.
        viewability.onViewabilityEvent(measured);
        viewability.onViewabilityEvent(viewable);
        assertEquals(Arrays.asList(new Pair(measured, null)), banner.trackedEvents);
        assertEquals(1, banner.pendingEvents.size());

        // Being shown flushes the pending events in order after the earlier ones and reports an
        // impression.
        viewability.onViewabilityShown();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(new Pair(measured, null), new Pair(viewable, null)), banner.trackedEvents);
        assertTrue(banner.pendingEvents.isEmpty());
        assertEquals(Arrays.asList("loaded", "impression"), heard);

        // Screen-state changes only toggle visible and call no listener method.
        viewability.onScreenStateChanged(false);
        assertFalse(banner.visible);
        viewability.onScreenStateChanged(true);
        assertTrue(banner.visible);
        assertEquals(Arrays.asList("loaded", "impression"), heard);
    }

    @Test
    public void detachFromTheWindowMarksTheBannerHidden() {
        assertTrue(banner.attached);
        banner.updateVisibility(false);
        // Removing the banner from its parent detaches it from the window, which clears both
        // attached and visible.
        activity.inputView.removeView(banner);
        assertFalse(banner.attached);
        assertFalse(banner.visible);
    }
}
