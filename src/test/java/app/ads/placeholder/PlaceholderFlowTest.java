/*
 * Drives the placeholder parts of the ad flow under Robolectric. A PlaceholderController and a
 * PlaceholderListener reference each other, and the listener's PlaceholderPresenter is backed by
 * an AdLoader. The first test calls onSkip, onProgress and onReset, drains the main looper, and
 * checks what reached the loader, the waiting continuation, the presenter and an AdController. The
 * second runs CallbackRunnable and SwitchRunnable with several case numbers against plain targets.
 * The third checks that a finished keyed task leaves the PendingRequests map for its format.
 */
package app.ads.placeholder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import ads_mobile_sdk.a63;
import ads_mobile_sdk.ew1;
import ads_mobile_sdk.fm2;
import ads_mobile_sdk.ub3;
import ads_mobile_sdk.w53;
import ads_mobile_sdk.wo3;

import app.ads3.AdController;
import app.ads4.ContinuationCallback;
import app.ads4.ValidateStateLambda;
import app.async.CancellableResume;
import app.events.AdEvent;
import app.util.SwitchableHolder;
import app.values.SignalSource;

import gestures.TouchHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import loaders.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import presenter.PlaceholderPresenter;

import shared.MultiHolder;

@RunWith(RobolectricTestRunner.class)
public class PlaceholderFlowTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void placeholderRequestsTheAdHandsOnEventsAndDetachesItsPresenterOnce() {
        PlaceholderController controller = new PlaceholderController(context, null, new SwitchableHolder(0));
        PlaceholderListener listener = new PlaceholderListener(controller);
        AdLoader loader = new AdLoader();
        listener.presenter = new PlaceholderPresenter(loader, "adContext", controller);
        // The controller and listener point at each other, and both links are set before any
        // callback runs.
        controller.listener = listener;

        MultiHolder placement = new MultiHolder(0, null, null);
        // A continuation that ignores its result, wrapped in CancellableResume so the test can
        // read isCompleted() afterwards.
        CancellableResume waiting = new CancellableResume(1, new Continuation<Object>() {
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object result) {
            }
        });
        // onSkip receives the placement and a callback that wraps the waiting resume. After the
        // looper drains, the loader must hold the same placement and the presenter's context
        // string, and the wait must have completed.
        listener.onSkip(placement, new ValidateStateLambda(new ContinuationCallback(waiting, 0), 0));
        AdEvent event = new AdEvent() {
        };
        listener.onProgress(event);
        // The assertions come after idle(), so any work posted to the main thread has already run.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(placement, loader.callback);
        assertEquals("adContext", loader.requestedContext);
        assertTrue(waiting.isCompleted());
        // The single event reaches the presenter's list unchanged.
        assertEquals(List.of(event), listener.presenter.events);

        // This child exists before onReset, and the reset is expected to remove it.
        controller.addView(new View(context));
        AdController adController = new AdController("ad", listener, null);
        // onReset sets the controller as the AdController's host and gives it a
        // PlaceholderListener as its phase listener.
        listener.onReset(adController);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(controller, adController.host);
        assertTrue(adController.phaseListener instanceof PlaceholderListener);
        assertEquals(0, controller.getChildCount());
        controller.addView(new View(context));
        // Case 1 of ViewCleanupRunnable runs after the reset and leaves the newly added child in
        // place.
        new ViewCleanupRunnable(controller, 1).run();
        assertEquals(1, controller.getChildCount());
    }

    @Test
    public void deferredCallbacksReachTheirTargets() {
        // A signal source that writes "source" under "f" into whatever map it is given.
        SignalSource source = signals -> signals.put("f", "source");
        a63 input = new a63(new ub3(Set.of(source)));
        HashMap<String, Object> map = new HashMap<>();
        // Case 6 records the source's value on the input. The caller's map gets its own "q" under
        // "f" and the context under "ctx".
        new CallbackRunnable(6, input, map, context).run();
        assertEquals("source", input.lastSignals.get("f"));
        assertEquals("q", map.get("f"));
        assertSame(context, map.get("ctx"));

        w53 touched = new w53();
        MotionEvent motion = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0);
        // Case 7 passes the motion event to a handler that throws. run() must still return, and
        // the target records an entry whose first value is 15004.
        new CallbackRunnable(7, touched, (TouchHandler) e -> {
            throw new wo3(1, "bad touch");
        }, motion).run();
        assertEquals(15004, touched.d.a.entries.get(0)[0]);

        w53 collected = new w53();
        // Case 10 with a supplier returning "7" stores a string that ends in ".7" and records an
        // entry whose first value is 3000.
        new SwitchRunnable(10, collected, new fm2(() -> "7")).run();
        assertEquals("2.960507516.7", collected.h.get());
        assertEquals(3000, collected.a.c.a.entries.get(0)[0]);

        FrameLayout container = new FrameLayout(context);
        // Case 7 given a string argument adds exactly one child to the container.
        new SwitchRunnable(7, new ew1(container), "debug").run();
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void aFinishedSignalRequestLeavesItsPendingMap() {
        // Two requests are stored under the first AdsFormat value. Running the keyed task for "k"
        // should run it once and drop only that key.
        ads.signal.store.PendingRequests pending = new ads.signal.store.PendingRequests();
        java.util.Map<String, Object> byKey = new HashMap<>(java.util.Map.of("k", "request", "other", "request"));
        pending.requestsByFormat.put(io.bidmachine.AdsFormat.values()[0], byKey);
        List<String> ran = new java.util.ArrayList<>();
        // Case 11 takes the pending store, the keyed task, and the format whose map is cleaned.
        new CallbackRunnable(11, pending, new ads.signal.store.KeyedTask("k", () -> ran.add("k")),
                io.bidmachine.AdsFormat.values()[0]).run();
        assertEquals(List.of("k"), ran);
        assertEquals(java.util.Map.of("other", "request"), byKey);
    }
}
