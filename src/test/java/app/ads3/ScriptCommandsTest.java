/*
 * Each coroutine looks up a target by name in the controller's targets map, checks that it has the
 * needed interface and posts the call to the main thread. A missing or wrongly typed target
 * instead sets controller.lastError, whose message names the command and the target. The tests
 * invoke each coroutine body directly. In the first test this happens on a worker thread, to show
 * that nothing runs until the main looper is idled.
 */
package app.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ads.render.AdRenderCallback;
import ads.render.ProgressView;
import ads.render.Repeatable;
import ads.render.Startable;
import ads.render.VideoPlayer;
import app.events.AdEvent;
import app.input.ClickEvent;
import element.AdElement;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.GlobalScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Commands on a named ad target. */
@RunWith(RobolectricTestRunner.class)
public class ScriptCommandsTest {
    private final List<String> calls = new ArrayList<>();
    private final AdController controller = new AdController("ctl", null, new RetryLimiter(1));

    private final class Player implements VideoPlayer, Repeatable, ProgressView, Startable, AdRenderCallback {
        public void pause() { calls.add("pause"); }
        public void play() { calls.add("play"); }
        public void repeat() { calls.add("repeat"); }
        public void setProgress(long startMs, long endMs, float rate) { calls.add("progress " + startMs + "-" + endMs + " x" + rate); }
        public void start(String argument) { calls.add("start " + argument); }
        public void onAdEvent(AdEvent event) { }
        public void destroy() { }
        public void simulateClick(ClickEvent event) { calls.add("click"); }
    }

    /**
     * Casting to Function2 and passing a null continuation runs the coroutine body once, straight
     * from the calling thread.
     */
    private static void run(Object coroutine) {
        ((kotlin.jvm.functions.Function2) coroutine).invoke(GlobalScope.INSTANCE, null);
    }

    @Test
    public void commandsRunOnTheirTargetOnTheMainThread() throws Exception {
        controller.targets.put("video", new Player());
        // An attached AdElement with a pending value is also a target. Command 3 detaches it and
        // moves pendingValue into value, as the last asserts show.
        AdElement element = new AdElement("form");
        element.attached = true;
        element.pendingValue = "next";
        controller.targets.put("form", element);
        Thread worker = new Thread(() -> {
            // Commands 0, 1 and 2 map to pause, play and repeat on the player, in that order.
            for (int command = 0; command < 3; command++) {
                run(new PlaybackCommandCoroutine(controller, "video", null, command));
            }
            run(new PlaybackCommandCoroutine(controller, "form", null, 3));
            run(new ProgressCoroutine(controller, "video", null, 1000L, 5000L, 1.5f));
            // ActionCoroutine's last argument picks the action: 0 sends a simulated click, and 1
            // calls start with the given argument.
            run(new ActionCoroutine(controller, "video", null, new ClickEvent(), 0));
            run(new ActionCoroutine(controller, "video", null, "intro", 1));
        });
        worker.start();
        worker.join();
        // The worker has finished after join, but calls is still empty. So each command was posted
        // to the main looper rather than run on the worker.
        assertTrue(calls.isEmpty());
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("pause", "play", "repeat", "progress 1000-5000 x1.5", "click", "start intro"), calls);
        assertFalse(element.attached);
        assertEquals("next", element.value);
    }

    @Test
    public void missingTargetAndWrongTypeAreReported() {
        run(new PlaybackCommandCoroutine(controller, "none", null, 1));
        // An unknown name gives a message of the form "command: no target named name", and no call
        // is posted.
        assertEquals("play: no target named none", controller.lastError.getMessage());
        controller.targets.put("form", new AdElement("form"));
        run(new ProgressCoroutine(controller, "form", null, 0L, 1L, 1f));
        // A target of the wrong type gives "command: target name is not a Interface". None of
        // these calls reach a Player, so calls stays empty.
        assertEquals("progress: target form is not a ProgressView", controller.lastError.getMessage());
        run(new ActionCoroutine(controller, "form", null, "x", 1));
        assertEquals("start: target form is not a Startable", controller.lastError.getMessage());
        assertTrue(calls.isEmpty());
    }
}
