/*
 * Checks how HandlerDispatcher chooses between running a task at once and posting it to its
 * looper. Zero delay on the looper's own thread runs inline, positive delays are posted and can be
 * cancelled, and zero delay from another thread is posted. Robolectric's paused main looper is
 * stepped by hand so each timing can be observed.
 */
package app.handler;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HandlerDispatcherTest {
    private final List<String> ran = new ArrayList<>();

    @Test
    public void schedulesByDelayAndThread() {
        HandlerDispatcher dispatcher = new HandlerDispatcher(Looper.getMainLooper());
        dispatcher.schedule(0, () -> ran.add("inline"));
        assertEquals(List.of("inline"), ran);

        dispatcher.schedule(100, () -> ran.add("delayed"));
        Runnable cancelled = () -> ran.add("cancelled");
        dispatcher.schedule(50, cancelled);
        dispatcher.cancel(cancelled);
        // 99 ms falls short of the 100 ms delay, so nothing runs. One more millisecond releases
        // it, while the cancelled 50 ms task never runs.
        ShadowLooper.idleMainLooper(99, TimeUnit.MILLISECONDS);
        assertEquals(List.of("inline"), ran);
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(List.of("inline", "delayed"), ran);
    }

    @Test
    public void zeroDelayFromAnotherThreadIsPosted() throws InterruptedException {
        HandlerDispatcher dispatcher = new HandlerDispatcher(Looper.getMainLooper());
        Thread other = new Thread(() -> dispatcher.schedule(0, () -> ran.add("posted")));
        other.start();
        other.join();
        assertEquals(List.of(), ran);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("posted"), ran);
    }
}
