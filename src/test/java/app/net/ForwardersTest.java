/*
 * Checks that DispatchRunnable and CallbackDispatcher forwarders pass their arguments to the
 * targets they were built with, each invoked once. It also checks static AdController helpers that
 * attach, show, hide or detach a view, format strings, and size or write protobuf string fields.
 * Each check compares the target's recorded state or the returned value with what went in.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import com.applovin.impl.n2_2;
import com.applovin.impl.n_2;
import com.applovin.impl.v2_2;
import com.applovin.impl.sdk.l_2;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.explorestack.protobuf.s5_2;
import com.explorestack.protobuf.w_2;
import com.google.android.ump.FormError;
import com.google.protobuf.CodedOutputStream;
import com.tiktok.appevents.TTAppEventLogger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import version.AppVersion;

@RunWith(RobolectricTestRunner.class)
public class ForwardersTest {
    @Test
    public void forwardersHandTheirArgumentsOn() {
        List<Object> heard = new ArrayList<>();
        // In these runs the first argument is what reaches the target: 7 lands in heard, 3 in
        // placer.filled and 4 becomes inmobi.state.
        new DispatchRunnable(7, 0, (SdkConfig) heard::add).run();
        ads_mobile_sdk.zm3 counter = new ads_mobile_sdk.zm3();
        new DispatchRunnable(0, 2, counter).run();
        assertEquals(1, counter.count);
        MaxAdPlacer placer = new MaxAdPlacer();
        new DispatchRunnable(3, 5, placer).run();
        com.inmobi.media.ub_2 inmobi = new com.inmobi.media.ub_2();
        new DispatchRunnable(4, 99, inmobi).run();
        assertEquals(List.of(7), heard);
        assertEquals(List.of(3), placer.filled);
        assertEquals(4, inmobi.state);

        List<FormError> ends = new ArrayList<>();
        FormError error = new FormError(1, "no form");
        // A consent form load failure is handed unchanged to the end listener, which receives the
        // same FormError.
        new CallbackDispatcher(0, new com.applovin.impl.privacy.cmp.a(),
                (com.applovin.impl.privacy.cmp.a.a_2) ends::add, null).onConsentFormLoadFailure(error);
        assertEquals(List.of(error), ends);

        n_2 collector = new n_2();
        v2_2 result = new v2_2(null);
        // The result passed in is stored in collector.results under the name net as the same
        // instance, not a copy.
        new CallbackDispatcher(5, new com.applovin.impl.p_2(), new l_2(), collector).a(new n2_2("net"), result);
        assertSame(result, collector.results.get("net"));

        // The three versions appear in argument order in the upgrade message.
        assertEquals("Upgrade detected: 1 -> 2, last max version: 3", new CallbackDispatcher(0,
                new AppVersion("1"), new AppVersion("2"), new AppVersion("3")).get());
    }

    @Test
    public void adControllerHelpersShowHideAndFormat() throws Exception {
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        View view = new View(RuntimeEnvironment.getApplication());
        // Mode 2 adds the view to the container and shows it, mode 4 hides it but keeps it
        // attached, and mode 1 removes it from its parent.
        AdController.applyVisibility(2, view, container);
        assertSame(container, view.getParent());
        assertEquals(View.VISIBLE, view.getVisibility());
        AdController.applyVisibility(4, view, container);
        assertEquals(View.INVISIBLE, view.getVisibility());
        AdController.applyVisibility(1, view, container);
        assertEquals(null, view.getParent());

        assertEquals("title", AdController.toLowerLocale(Locale.ENGLISH, "TITLE", Locale.ENGLISH));
        assertEquals("a,b", AdController.joinWithComma(new CharSequence[]{"a", "b"}));
        // Code 3 maps to the name GONE, while mapStateFlag is true for 2 and false for 4.
        assertEquals("GONE", AdController.visibilityToString(3));
        assertTrue(AdController.mapStateFlag(2));
        assertFalse(AdController.mapStateFlag(4));

        s5_2 strings = new s5_2();
        strings.add("hey");
        assertEquals(4 + 1, AdController.computeStringSizeNoTagFrom(strings, 0, 1));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        AdController.writeProtoString(strings, 0, new w_2(out), 1, 2, 3);
        out.flush();
        // Five bytes are one tag byte, one length byte and the three bytes of hey, as protobuf
        // encodes a short string under a small field number.
        assertEquals(5, bytes.size());
    }
}
