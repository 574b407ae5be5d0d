/*
 * Checks several small AdBridge roles one by one: a gradient spec, an analytics event receiver, an
 * activity panel, a focus binder, a named holder, and a listener registration sent to the
 * measurement service. The looper is paused, so tests idle it wherever posted work must run. The
 * last test goes through MeasurementServiceFake, which records each binder transaction's code and
 * the arguments after the interface token.
 */
package app.ads.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.FrameLayout;

import app.MeasurementServiceFake;
import app.ads.CallbackSource;
import app.ads.GradientType;
import app.ads.SwipeDirection;

import com.google.android.gms.internal.measurement.s3_2;
import com.google.android.gms.internal.measurement.zzmm;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SmallBridgesTest {
    @Test
    public void gradientSpecKeepsTypeDirectionAndColors() {
        // The gradient keeps its type in tertiary, its direction in primary and its colors in
        // secondary.
        CallbackSource fill = new CallbackSource(new AdBridge(GradientType.Radial, SwipeDirection.BottomTop, List.of(1, 2)));
        assertEquals(GradientType.Radial, fill.gradient.tertiary);
        assertEquals(SwipeDirection.BottomTop, fill.gradient.primary);
        assertEquals(List.of(1, 2), fill.gradient.secondary);
        try {
            // Null colors must fail at construction with a NullPointerException.
            new AdBridge(GradientType.Linear, SwipeDirection.LeftRight, null);
            throw new AssertionError("no failure");
        } catch (NullPointerException expected) {
            // a gradient needs its colors
        }
    }

    @Test
    public void analyticsEventWaitsForItsCallback() {
        List<String> logged = new ArrayList<>();
        AdBridge[] receiver = new AdBridge[1];
        // The array lets the lambda reach the receiver it belongs to, and the lambda reports back
        // through onEvent with _ae while v is still running.
        receiver[0] = new AdBridge(params -> {
            logged.add(params.getString("name"));
            receiver[0].onEvent(params, "_ae");
        });
        Bundle params = new Bundle();
        params.putString("name", "crash");
        long start = System.nanoTime();
        receiver[0].v(params);
        // v must return in under 400 ms once the callback has answered, it must log the name
        // exactly once, and it must leave secondary null.
        assertTrue(System.nanoTime() - start < 400_000_000L);
        assertEquals(List.of("crash"), logged);
        assertNull(receiver[0].secondary);
    }

    @Test
    public void activityBridgeReadsNightModeAndHidesTheLoadingView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        View loading = new View(activity);
        root.addView(loading);
        AdBridge panel = new AdBridge(activity);
        // A freshly built Robolectric activity is not in night mode. hideLoading removes the view
        // held in secondary from its parent only once the main looper runs.
        assertFalse(panel.isNightMode());
        panel.secondary = loading;
        panel.hideLoading();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, root.getChildCount());
    }

    @Test
    public void focusBridgeRegistersItsObserverOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Binding the same view twice must keep the first observer in primary, so the observer is
        // registered only once.
        AdBridge focus = new AdBridge(8, null, null, null);
        View view = new View(activity);
        focus.bindView(view);
        Object observer = focus.primary;
        focus.bindView(view);
        assertTrue(observer == focus.primary && observer != null);
    }

    @Test
    public void chainHolderPrintsItsName() {
        // toString prints the name followed by empty braces, and the 23 does not appear in it.
        assertEquals("name{}", new AdBridge("name", 23).toString());
    }

    @Test
    public void eventListenerIsRegisteredWithTheMeasurementServiceAsTransaction28() throws Exception {
        // connect binds a measurement client through the fake broker and returns the service only
        // after the client reports that it is connected.
        MeasurementServiceFake service = MeasurementServiceFake.connect(RuntimeEnvironment.getApplication());
        zzmm listener = name -> { };
        // accept must send exactly one call to the service, with transaction code 28.
        new AdBridge(0, listener, "app_id", null).accept(service.client, new TaskCompletionSource<>());
        assertEquals(List.of(28), service.codes);
        // The recorded arguments are, in order, the app id string and a binder wrapping the
        // listener with a null holder, and nothing follows them.
        Parcel read = service.reads.get(0);
        assertEquals("app_id", read.readString());
        s3_2 sent = (s3_2) read.readStrongBinder();
        assertSame(listener, sent.listener);
        assertNull(sent.holder);
        assertEquals(0, read.dataAvail());
    }
}
