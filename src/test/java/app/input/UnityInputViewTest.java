/*
 * Checks when UnityInputView forwards input to its player. Each forwarded event writes a log under
 * the UnityPlayer tag, so counting those entries counts what got through. Touch and generic motion
 * are dropped while an overlay with alpha 0.5 is set on playerView.a, but key events still pass,
 * and an overlay left at its initial alpha lets touches through.
 */
package app.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import app.MainActivity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityInputViewTest {
    private UnityInputView view;

    @Before
    public void start() {
        view = Robolectric.buildActivity(MainActivity.class).setup().get().inputView;
        // Clearing here keeps log entries written during activity setup out of the counts.
        ShadowLog.clear();
    }

    private static MotionEvent touch() {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0);
    }

    private static List<String> playerEvents() {
        return ShadowLog.getLogsForTag("UnityPlayer").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void withoutOverlayEveryEventReachesThePlayer() {
        assertTrue(view.onTouchEvent(touch()));
        assertTrue(view.onGenericMotionEvent(touch()));
        assertTrue(view.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        assertEquals(3, playerEvents().size());
    }

    @Test
    public void visibleOverlayDropsMotionButNotKeys() {
        InputOverlay overlay = new InputOverlay();
        overlay.alpha = 0.5f;
        view.playerView.a = overlay;
        // A dropped motion event returns false and writes no log.
        assertFalse(view.onTouchEvent(touch()));
        assertFalse(view.onGenericMotionEvent(touch()));
        KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_B);
        assertTrue(view.onKeyUp(KeyEvent.KEYCODE_B, up));
        assertTrue(view.onKeyLongPress(KeyEvent.KEYCODE_B, up));
        assertTrue(view.onKeyMultiple(KeyEvent.KEYCODE_B, 2, up));
        // Only the three key calls were logged, and the first entry is the key-up event.
        assertEquals(3, playerEvents().size());
        assertTrue(playerEvents().get(0).startsWith("injectEvent KeyEvent"));
    }

    @Test
    public void transparentOverlayLetsTouchesThrough() {
        view.playerView.a = new InputOverlay();
        assertTrue(view.onTouchEvent(touch()));
        assertEquals(1, playerEvents().size());
    }
}
