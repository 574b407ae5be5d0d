/*
 * AdRunnable picks one method on its target from an integer code. The tests give it a Target that
 * implements every callback interface and check which method each code reaches. Code 28 is the
 * countdown tick of CountdownView: it works out the seconds left and the progress from a
 * CountdownTimer, and it posts itself again on the main looper while time remains.
 */
package app.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import ads.render.AdRenderCallback;
import ads.render.Repeatable;
import ads.render.DismissCallback;
import ads.render.PlayerCallback;
import ads.render.RenderEvent;
import ads.render.VideoPlayer;
import app.ads.placeholder.CountdownTimer;
import app.ads.placeholder.CountdownView;
import app.events.AdEvent;

import android.os.SystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The main-thread callback runner and the countdown tick. */
@RunWith(RobolectricTestRunner.class)
public class AdRunnableTest {
    private final List<String> calls = new ArrayList<>();

    /**
     * One object implements every interface, so a single recording list shows which method each
     * code chose. onAdEvent and destroy record nothing.
     */
    private final class Target implements RenderEvent, PlayerCallback, VideoPlayer, Repeatable, DismissCallback, AdRenderCallback {
        public void fire() { calls.add("fire"); }
        public void complete() { calls.add("complete"); }
        public void onPlayerEvent() { calls.add("player"); }
        public void pause() { calls.add("pause"); }
        public void play() { calls.add("play"); }
        public void repeat() { calls.add("repeat"); }
        public void onDismiss() { calls.add("dismiss"); }
        public void onAdEvent(AdEvent event) { }
        public void destroy() { }
        public void onShown() { calls.add("shown"); }
        public void onHidden() { calls.add("hidden"); }
    }

    @Test
    public void eachCodeCallsItsTarget() {
        Target target = new Target();
        // Codes 0 and 27 both reach fire, so fire appears twice. The codes in between map one each
        // to complete, player, pause, play, repeat, dismiss, shown and hidden, in that order.
        for (int code : new int[] {0, 1, 5, 9, 10, 11, 12, 17, 21, 27}) {
            new AdRunnable(target, code).run();
        }
        assertEquals(List.of("fire", "complete", "player", "pause", "play", "repeat", "dismiss", "shown", "hidden", "fire"), calls);
    }

    @Test
    public void countdownTicksUntilItsEndThenTellsTheListenerOnce() {
        CountdownTimer timer = new CountdownTimer(10000);
        // 2500 ms elapsed out of 10000 leaves 7500 ms. The view shows 8 seconds, so the remainder
        // is rounded up, and progress is 2500 / 10000 = 25 percent.
        timer.elapsed = 2500;
        CountdownView view = new CountdownView(RuntimeEnvironment.getApplication(), timer, "countdown");
        AtomicInteger ends = new AtomicInteger();
        view.listener = ends::incrementAndGet;
        AdRunnable tick = new AdRunnable(view, 28);
        tick.run();
        assertEquals(8, view.secondsLeft);
        assertEquals(25f, view.progress, 0f);
        // A nonzero next task time shows that the tick posted another run of itself while time was
        // left.
        assertNotEquals(Duration.ZERO, ShadowLooper.shadowMainLooper().getNextScheduledTaskTime());

        timer.running = true;
        // Starting the running timer 9000 ms back puts it at or past its 10000 ms end. Elapsed
        // then ends at exactly 10000, the seconds at 0 and progress at 100.
        timer.startTime = SystemClock.elapsedRealtime() - 9000;
        view.finished.set(true);
        // Two ticks past the end must reach the end listener only once, which the ends counter
        // checks.
        tick.run();
        tick.run();
        assertEquals(10000, timer.elapsed);
        assertEquals(0, view.secondsLeft);
        assertEquals(100f, view.progress, 0f);
        assertEquals(1, ends.get());
    }
}
