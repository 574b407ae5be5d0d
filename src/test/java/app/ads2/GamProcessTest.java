/*
 * Checks the GAM-backed ad processes for the banner, interstitial and rewarded formats against one
 * ad unit. For a banner, showAd builds an AdManagerAdView with the given size and parent width,
 * attaches the listener, and loads a request. A later load() destroys that view and clears the
 * process's reference to it. For the full-screen formats, showAd starts a load under the unit id.
 * Attaching a listener while no ad is loaded then reports a show failure through the AdProcess.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ViewGroup;

import app.adcore.AdProcessHandle;
import app.ads.AdParams;
import app.seltatia.AdWrapper;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.internal.measurement.t3_2;

import io.bidmachine.AdProcess;
import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GamProcessTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Waterfall.Configuration.AdUnit unit = Waterfall.Configuration.AdUnit.newBuilder().setAdUnitId("/1/unit").build();

    @Test
    public void bannerShowMakesAndLoadsTheViewAndLoadDestroysIt() {
        AdSize size = new AdSize(320, 50);
        GamBannerProcess banner = new GamBannerProcess(new t3_2(), AdsFormat.Banner_320x50, unit, new AdParams(), size);
        // On a banner, showAd creates and loads the view, with no separate load call beforehand.
        banner.showAd(context, null);
        AdManagerAdView view = (AdManagerAdView) banner.getView();
        assertEquals("/1/unit", view.adUnitId);
        assertEquals(size, view.adSize);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, view.getLayoutParams().width);
        assertTrue(view.adListener instanceof AdListenerStub);
        assertNotNull(view.loadedRequest);

        // load() tears down the previous view: it is destroyed, its paid event listener is
        // cleared, and getView() returns null.
        banner.load();
        assertTrue(view.destroyed);
        assertNull(view.onPaidEventListener);
        assertNull(banner.getView());
    }

    @Test
    public void fullscreenUnitsLoadOnShowAndReportTheShowFailure() {
        GamInterstitialProcess interstitial = new GamInterstitialProcess(new t3_2(), AdsFormat.Interstitial, unit, new AdParams());
        interstitial.showAd(context, null);
        assertEquals("/1/unit", AdManagerInterstitialAd.lastAdUnitId);
        AdProcess process = new AdProcess();
        // Attaching a listener while no interstitial has loaded sends ShowFail with a message
        // naming the missing object.
        interstitial.attachListener(new AdWrapper(new AdProcessHandle(process)));
        assertEquals("ShowFail", process.lastEvent);
        assertEquals("Internal GAM interstitial object is null or not loaded", process.lastError.message);

        GamRewardedProcess rewarded = new GamRewardedProcess(new t3_2(), AdsFormat.Rewarded, unit, new AdParams());
        rewarded.showAd(context, null);
        assertEquals("/1/unit", RewardedAd.lastAdUnitId);
        // The same AdProcess is reused, so its last error now comes from the rewarded process.
        rewarded.attachListener(new AdWrapper(new AdProcessHandle(process)));
        assertEquals("Internal GAM rewarded object is null or not loaded", process.lastError.message);
    }
}
