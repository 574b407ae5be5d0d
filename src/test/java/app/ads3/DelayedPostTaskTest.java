/*
 * MuteStateListener wraps an AdEventHandler whose trigger lambda records each fired event as
 * event, items and values. Sections map an EventName to the tracking items to fire.
 * DelayedPostTask posts the listener's mute onto the main looper after a delay. The looper is
 * moved forward by hand to show the exact millisecond it runs.
 */
package app.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.ads.EventName;
import app.ads.Section;
import app.ads4.AdEventHandler;
import app.media.MediaCodecWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The delayed mute task, and mute events that reach their section's tasks. */
@RunWith(RobolectricTestRunner.class)
public class DelayedPostTaskTest {
    private final List<String> triggered = new ArrayList<>();

    /**
     * The unconfined dispatcher runs the handler's work inside the call that raised the event, so
     * triggered is filled before each assertion.
     */
    private AdEventHandler handler(Map<EventName, Section> sections) {
        MediaCodecWrapper host = new MediaCodecWrapper(null, null);
        return new AdEventHandler("ad-1", sections, new MediaCodecWrapper(host, "ad-1"),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()),
                (event, items, values) -> triggered.add(event + " " + items + " " + values));
    }

    @Test
    public void muteRunsAfterItsDelay() {
        MuteStateListener listener = new MuteStateListener(handler(Map.of(EventName.OnMute, new Section(EventName.OnMute, "player", " ", List.of("track")))));
        new DelayedPostTask(listener, 500).execute();
        assertTrue(triggered.isEmpty());
        // After 499 of the 500 ms nothing has fired. The last millisecond releases the task.
        ShadowLooper.idleMainLooper(499, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(triggered.isEmpty());
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.MILLISECONDS);
        // The delayed mute carries no values, hence the empty second list.
        assertEquals(List.of("OnMute [track] []"), triggered);
    }

    @Test
    public void muteEventsTriggerTheirSectionAfterThePermissionStep() {
        MuteStateListener listener = new MuteStateListener(handler(Map.of(EventName.OnUnMute, new Section(EventName.OnUnMute, "player", "https://permission.test/ask", List.of("track")))));
        assertEquals("ad-1", listener.getId());
        listener.onUnmute(5);
        // This map has only an OnUnMute section. onMute(3) therefore records nothing, while
        // onUnmute(5) fires its section with 5 as the value.
        listener.onMute(3);
        assertEquals(List.of("OnUnMute [track] [5]"), triggered);
    }
}
