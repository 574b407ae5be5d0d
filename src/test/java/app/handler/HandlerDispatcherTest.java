package app.handler;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.HandlerThread;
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
        ShadowLooper.idleMainLooper(99, TimeUnit.MILLISECONDS);
        assertEquals(List.of("inline"), ran);
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(List.of("inline", "delayed"), ran);
    }

    @Test
    public void zeroDelayFromAnotherThreadIsPosted() {
        HandlerThread thread = new HandlerThread("other");
        thread.start();
        HandlerDispatcher dispatcher = new HandlerDispatcher(new Handler(thread.getLooper()));
        dispatcher.schedule(0, () -> ran.add("posted"));
        assertEquals(List.of(), ran);
        shadowOf(thread.getLooper()).idle();
        assertEquals(List.of("posted"), ran);
        thread.quit();
    }
}
