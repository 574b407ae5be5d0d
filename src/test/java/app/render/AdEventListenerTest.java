/*
 * Drives a listener that sits between an ad view or controller and the process handle that owns
 * it. Each callback is expected to turn into an event, an error code or a stored view on the
 * shared AdProcess. Tests read lastEvent and lastError right after the call they check, since
 * these fields hold only the latest report. The link-opening callbacks also start an activity
 * under Robolectric and report their outcome through the consumer passed to them.
 */
package app.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Intent;

import ads.view.RenderingView;

import app.ads.BrokenCreativeInfo;
import app.ads.ClickInfo;
import app.ads.PrivacySheetParams;
import app.mraid.AdController;
import app.privacy.PrivacySheet;

import core.AdError2;
import core.ComponentId;

import errors.ErrorInfo;

import io.bidmachine.AdProcess;
import io.bidmachine.ViewAdProcessHandle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import tracking.ViewabilityEvent;

@RunWith(RobolectricTestRunner.class)
public class AdEventListenerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AdProcess process = new AdProcess();
    private final ViewAdProcessHandle owner = new ViewAdProcessHandle(process);
    private final AdEventListener listener = new AdEventListener(owner, 0);
    private final RenderingView view = new RenderingView(app);
    private final AdController controller = new AdController(app, null);

    @Test
    public void viewCallbacksReachTheHost() {
        // A load success stores the view on the owner as well as reporting LoadSuccess.
        listener.onAdLoaded(view);
        assertSame(view, owner.view);
        assertEquals("LoadSuccess", process.lastEvent);

        // Load failures carry code 100 and show failures carry code 101, each keeping the AdError2
        // message.
        listener.onAdLoadFailed(view, new AdError2("no fill"));
        assertEquals("LoadFail", process.lastEvent);
        assertEquals(100, process.lastError.code);
        assertEquals("no fill", process.lastError.message);

        listener.onAdShowFailed(view, new AdError2("detached"));
        assertEquals(101, process.lastError.code);

        listener.onAdClicked(view, new ComponentId("creative"), new ClickInfo());
        assertEquals("Clicked", process.lastEvent);
        listener.onAdExpired(view);
        assertEquals("Expired", process.lastEvent);

        // The event text ends with the info map's toString, here {score=0.9}.
        listener.onBrokenCreative(view, new BrokenCreativeInfo(Map.of("score", 0.9)));
        assertEquals("BrokenCreative {score=0.9}", process.lastEvent);

        // An event with an error reports both the event name and error code 108. The boolean flag
        // is not checked here.
        listener.onAdViewabilityEvent(view, new ViewabilityEvent("viewable", false), new AdError2("hidden"));
        assertEquals("Viewability viewable", process.lastEvent);
        assertEquals(108, process.lastError.code);

        // The params are expected to reach PrivacySheet.shown as the very same object.
        PrivacySheetParams params = new PrivacySheetParams("Privacy", null, new ArrayList(), null, null);
        listener.onPrivacySheetRequested(view, params);
        assertSame(params, PrivacySheet.shown);
    }

    @Test
    public void controllerCallbacksReachTheHost() {
        // Controller callbacks mirror the view ones, so onLoaded stores the controller as the
        // owner's view.
        listener.onLoaded(controller);
        assertSame(controller, owner.view);
        listener.onShown(controller);
        assertEquals("Shown", process.lastEvent);
        // The ErrorInfo message is kept for the load failure; its numeric code is not asserted.
        listener.onLoadFailed(controller, new ErrorInfo(3, "bad markup"));
        assertEquals("LoadFail", process.lastEvent);
        assertEquals("bad markup", process.lastError.message);
        listener.onExpired(controller, new ErrorInfo(4, "expired"));
        assertEquals("Expired", process.lastEvent);
    }

    @Test
    public void opensReportAClickAndTellTheCreative() {
        List<Boolean> results = new ArrayList<>();
        // Opening a store link reports Clicked, starts an activity for the exact URI and passes
        // true to the callback.
        listener.onOpenStore(controller, "market://details?id=app", results::add);
        assertEquals("Clicked", process.lastEvent);
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("market://details?id=app", opened.getDataString());

        // Clearing lastEvent proves that the next Clicked comes from onOpenUrl and not from the
        // earlier store open.
        process.lastEvent = null;
        listener.onOpenUrl(controller, "https://example.com/landing", results::add);
        assertEquals("https://example.com/landing", Shadows.shadowOf(app).getNextStartedActivity().getDataString());
        assertEquals("Clicked", process.lastEvent);
        // One true per open, in call order.
        assertEquals(List.of(true, true), results);
    }
}
