/*
 * Checks that DebugLogger calls a message supplier only while the n1_2.d flag is on, and that log
 * and logWithFlag both write under the given tag.
 */
package ads.playable;

import static org.junit.Assert.assertEquals;

import com.google.crypto.tink.shaded.protobuf.n1_2;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DebugLoggerTest {
    /**
     * Counts supplier calls; each message embeds the count, so the logged text shows build order.
     */
    private int built;

    /**
     * Resets the global flag so later tests start with logging off.
     */
    @After
    public void logOff() {
        n1_2.d = false;
    }

    @Test
    public void buildsTheMessageOnlyWhileLoggingIsOn() {
        DebugLogger logger = new DebugLogger();
        n1_2.d = false;
        logger.log("Playable", () -> "off " + ++built);
        assertEquals(0, built);

        n1_2.d = true;
        logger.log("Playable", () -> "on " + ++built);
        logger.logWithFlag("Playable", () -> "flagged " + ++built);
        assertEquals(2, built);
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("Playable");
        assertEquals("on 1", items.get(0).msg);
        assertEquals("flagged 2", items.get(1).msg);
    }
}
