/*
 * Exercises AdBridge as a per-view animator. play() takes a view, an AnimationBundle of steps and
 * a completion callback, and keeps the running set in a map keyed by view, which the test reads
 * through the secondary field. The main Looper is paused, so each posted task runs only when the
 * test steps or idles it. Fade is a minimal step that is always ready and animates alpha.
 */
package app.ads.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.c_2;

import collect.AnimationBundle;

import com.explorestack.protobuf.adcom.d_2;

import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import steps.AnimationStep;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ViewAnimationTest {
    static class Fade implements AnimationStep {
        @Override
        public boolean isReady() {
            return true;
        }

        @Override
        public Animator build(View view, boolean reverse) {
            // Not reversed, alpha goes from 1 to 0; reversed, it goes from 0 to 1.
            return ObjectAnimator.ofFloat(view, "alpha", reverse ? 0f : 1f, reverse ? 1f : 0f);
        }
    }

    @Test
    public void playRunsOneAnimatorSetPerViewUntilItEnds() {
        View view = new View(RuntimeEnvironment.getApplication());
        AdBridge animator = new AdBridge(20);
        // The test reads this view-keyed map twice: once to find the started set, and once to
        // check that the entry is gone after the animation ends.
        Map running = (Map) animator.secondary;
        ArrayList<Object> steps = new ArrayList<>();
        steps.add(new Fade());
        // 1000 ms as a kotlin.time.Duration's raw value.
        AnimationBundle bundle = new AnimationBundle(new c_2((1000L << 1) | 1L, new d_2(27)), steps);
        boolean[] done = {false};
        animator.play(view, bundle, () -> done[0] = true);
        // The first task cancels what ran on the view, the second starts the new set.
        shadowOf(Looper.getMainLooper()).runOneTask();
        shadowOf(Looper.getMainLooper()).runOneTask();
        Animator set = (Animator) running.get(view);
        // The set takes the bundle's 1000 ms duration.
        assertEquals(1000L, set.getDuration());
        assertTrue(set.isStarted());

        // After bindView and a drained looper, the test expects the map entry removed, the
        // completion callback run and alpha left at 1.
        animator.bindView(view);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(running.containsKey(view));
        assertTrue(done[0]);
        assertEquals(1f, view.getAlpha(), 0f);
    }

    @Test
    public void playWithoutABundleFinishesAtOnce() {
        boolean[] done = {false};
        // With a null view and bundle, the callback must run synchronously, because no looper task
        // is stepped before the assertion.
        new AdBridge(20).play(null, null, () -> done[0] = true);
        assertTrue(done[0]);
    }
}
