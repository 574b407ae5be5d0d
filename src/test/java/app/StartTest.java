/*
 * Boots MainActivity under Robolectric and checks what its startup wires together: the player
 * behind the input view, the ads SDK process, ad SDK init, the heartbeat and crash reporting, the
 * banner renderer, the billing logger with its SQLite store, saved-state restore, key focus and
 * the placeholder ad's no-fill path. Each test builds a fresh activity with setup(), which runs
 * create, start and resume, and then inspects fields the activity exposes. Some checks read log
 * lines written under the MainActivity tag.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.job.JobScheduler;
import android.util.Log;
import android.view.ViewGroup;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.m0_2;
import androidx.lifecycle.o0_2;

import app.attestation.HeartBeatResult;
import app.attestation.HeartBeatStore;
import app.dispatch.TransportRegistry;
import app.input.UnityInputView;
import app.net.EventStoreTest;
import app.targets.TransportTargets;

import com.google.android.gms.internal.play_billing.zzky;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;
import java.util.Map;

import io.bidmachine.SdkConfig;

import persistence.StoredEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Starts the program as Android does and prints its log. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Runs before each test. Pointing ShadowLog.stream at System.out echoes every captured log
     * line to the console, and ShadowLog still keeps those lines for getLogsForTag.
     */
    @Before
    public void printLog() {
        ShadowLog.stream = System.out;
    }

    @Test
    public void startShowsThePlayerBehindTheInputView() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The content frame's first child must be the input view, so the cast below cannot fail.
        assertTrue(content.getChildAt(0) instanceof UnityInputView);
        UnityInputView view = (UnityInputView) content.getChildAt(0);
        // In a ViewGroup's default drawing order the player at index 0 is drawn first, and the
        // banner at index 1 is drawn over it.
        assertSame(view.playerView, view.getChildAt(0));
        assertSame(activity.bannerView, view.getChildAt(1));
        assertTrue(activity.bannerView.attached);
        assertSame(activity.bannerBackground.container, activity.bannerView.contentView.getChildAt(0));
        assertTrue(activity.bannerBackground.container.getBackground() != null);
        // Both phrases must appear in the same MainActivity log message, not split across two
        // messages.
        assertTrue(ShadowLog.getLogsForTag("MainActivity").stream()
                .anyMatch(log -> log.msg.contains("H5 initialized true") && log.msg.contains("lifecycle scope observing true")));
    }

    @Test
    public void startSetsUpTheAdsSdkProcess() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Reads the static flag that startup sets, then looks for the log line that reports the
        // same step.
        assertTrue(app.values.y8_2.h.b);
        assertTrue(ShadowLog.getLogsForTag("MainActivity").stream().anyMatch(log -> log.msg.startsWith("ads SDK process set up")));
    }

    @Test
    public void startInitializesTheAdSdk() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // assertSame needs the very application-context object, so a config that held the activity
        // itself would fail here.
        assertSame(activity.getApplicationContext(), SdkConfig.getInstance().context);
        assertTrue(SdkConfig.getInstance().initResponse != null);
        assertTrue(activity.adSdk.initialized);
    }

    @Test
    public void startRecordsTheAppHeartbeatAndStartsCrashReporting() throws Exception {
        // recreate() destroys and rebuilds the activity, so the heartbeat is checked after a
        // second start, and still only one date is expected.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        Task<?> header = activity.heartBeats.flushAsync();
        // flushAsync completes off the test thread, so the test polls every 10 ms until the task
        // reports completion.
        while (!header.isComplete()) {
            Thread.sleep(10);
        }
        List<HeartBeatResult> results = ((HeartBeatStore) activity.heartBeats.lazyStore.get()).loadResults();
        // The first stored result must list exactly one date, today's, formatted by the store's
        // own dateString from the current clock.
        assertEquals(List.of(HeartBeatStore.dateString(System.currentTimeMillis())), results.get(0).usedDates);
        assertTrue(activity.crashReporting instanceof FirebaseCrashlytics);
    }

    @Test
    public void startReachesTheBannerRenderer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The renderer is shown to be reached by its error: the banner process rejects the request
        // for lacking rendering_configuration and keeps that exact message as its last error.
        assertEquals("Missing parameter - rendering_configuration", activity.bannerProcess.lastError.message);
    }

    @Test
    public void startShowsThePlaceholderAndStartsTheBillingLogger() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks queued on the main looper, so the placeholder's posted work is done
        // before the checks.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(activity.placeholder.listener.presenter.adLoader.callback != null);
        assertTrue(!((androidx.room.m_2) activity.billingLogger.secondary).a);
    }

    @Test
    public void startBillingLoggerStoresItsEventsInSqlite() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One logged in-app event must yield exactly one stored event under the default transport
        // target, named PLAY_BILLING_LIBRARY, and exactly one pending JobScheduler job.
        activity.billingLogger.logInAppEvent(new zzky());
        List<StoredEvent> events = EventStoreTest.readBack(TransportRegistry.getInstance().scheduler.store, TransportTargets.DEFAULT);
        Log.i("StartTest", "billing log events stored, read back: " + events.size());
        assertEquals(1, events.size());
        assertEquals("PLAY_BILLING_LIBRARY", events.get(0).event.transportName);
        assertEquals(1, activity.getSystemService(JobScheduler.class).getAllPendingJobs().size());
    }

    @Test
    public void startRestoresTheSavedStateHandlesOfARecreatedActivity() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Stores a SavedStateHandle holding count 3 under the key handle in the map reached
        // through m0_2.f, so recreate() must save it and hand it back.
        m0_2.f(controller.get()).d.put("handle", new SavedStateHandle(Map.of("count", 3)));
        o0_2 provider = (o0_2) controller.recreate().get().getSavedStateRegistry()
                .getSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider");
        // The restored bundle for handle keeps its values as a list, so count 3 comes back as
        // List.of(3).
        assertEquals(List.of(3), provider.getRestoredState().getBundle("handle").get("values"));
    }

    @Test
    public void startFocusesTheInputViewSoWindowKeysReachThePlayer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The input view must hold window focus, and true from dispatchKeyEvent shows that the
        // KEYCODE_A press was consumed.
        assertSame(activity.inputView, activity.getWindow().getCurrentFocus());
        assertTrue(activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_A)));
    }

    @Test
    public void startHandsThePlaceholdersNoFillAnswerToItsListener() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        app.ads3.AdController ad = activity.placeholderAd;
        // The placeholder's load already failed with No fill during setup, and the controller
        // keeps no pending or active ads afterwards.
        assertEquals("No fill", ((Exception) activity.placeholder.listener.presenter.adLoader.callback.failure).getMessage());
        assertTrue(ad.pending.isEmpty() && ad.active.isEmpty());
        assertSame(activity.placeholder, ad.host);
        // With one view added, onFailed must leave the placeholder holding exactly one child.
        activity.placeholder.addView(new android.view.View(activity));
        ad.eventListener.onFailed(ad, null);
        assertEquals(1, activity.placeholder.getChildCount());
        // Dismiss hides the banner and pause shows it again, so these two listener calls toggle
        // its visibility in this order.
        activity.placeholder.listener.onDismiss();
        assertTrue(!activity.bannerView.visible);
        activity.placeholder.listener.onPause();
        assertTrue(activity.bannerView.visible);
    }
}
