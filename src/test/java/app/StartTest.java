package app;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import app.input.UnityInputView;

import io.bidmachine.SdkConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Starts the program as Android does and prints its log. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void printLog() {
        ShadowLog.stream = System.out;
    }

    @Test
    public void startShowsThePlayerBehindTheInputView() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityInputView);
        UnityInputView view = (UnityInputView) content.getChildAt(0);
        assertSame(view.playerView, view.getChildAt(0));
        assertSame(activity.bannerView, view.getChildAt(1));
        assertTrue(activity.bannerView.attached);
        assertSame(activity.bannerBackground.container, activity.bannerView.contentView.getChildAt(0));
        assertTrue(activity.bannerBackground.container.getBackground() != null);
        assertTrue(ShadowLog.getLogsForTag("MainActivity").stream()
                .anyMatch(log -> log.msg.contains("H5 initialized true") && log.msg.contains("lifecycle scope observing true")));
    }

    @Test
    public void startSetsUpTheAdsSdkProcess() {
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(app.values.y8_2.h.b);
        assertTrue(ShadowLog.getLogsForTag("MainActivity").stream().anyMatch(log -> log.msg.startsWith("ads SDK process set up")));
    }

    @Test
    public void startInitializesTheAdSdk() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(activity.getApplicationContext(), SdkConfig.getInstance().context);
        assertTrue(SdkConfig.getInstance().initResponse != null);
    }
}
