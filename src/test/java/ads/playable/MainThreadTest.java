/*
 * Checks MainThread's dispatch: runOnMainThread runs a task at once on the main thread, post from
 * another thread queues it until the main looper is idled, and a TrackedRunnable has its pending
 * mark cleared before it runs.
 */
package ads.playable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import ads.core.TrackedRunnable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainThreadTest {
    private final List<String> ran = new ArrayList<>();

    @Test
    public void runsInlineOnTheMainThreadAndPostsFromOthers() throws InterruptedException {
        MainThread.runOnMainThread(() -> ran.add("inline"));
        assertEquals(List.of("inline"), ran);

        Thread other = new Thread(() -> MainThread.post(() -> ran.add("posted")));
        other.start();
        other.join();
        // After join the posted task is only queued, not run, because queued main-looper tasks run
        // here only once the looper is idled below.
        assertEquals(List.of("inline"), ran);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("inline", "posted"), ran);
    }

    @Test
    public void clearsThePendingMarkBeforeRunning() {
        boolean[] pending = {true};
        MainThread.runOnMainThread(new TrackedRunnable() {
            @Override
            public void setPending(boolean value) {
                pending[0] = value;
            }

            @Override
            public void run() {
                // Records the mark's value at run time, so "cleared" proves setPending(false) came
                // before run.
                ran.add(pending[0] ? "pending" : "cleared");
            }
        });
        assertFalse(pending[0]);
        assertEquals(List.of("cleared"), ran);
    }
}
