/*
 * Tests run AdController through two handlers. The anonymous listener writes each callback into
 * events as a word, so each assertion checks both which callbacks fired and their order. An
 * element becomes loaded by calling reset("form") on it, and the bare AdElement in the last test
 * is rejected. The RetryLimiter argument sets how many load failures are retried before the
 * controller reports failure.
 */
package app.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import core.AdError2;
import element.AdElement;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class AdElementHandlerTest {
    private final List<String> events = new ArrayList<>();
    private final AdEventListener listener = new AdEventListener() {
        public void onPrepared(AdController controller, AdError2 error) {
            events.add("prepared");
        }

        public void onFailed(AdController controller, AdError2 error) {
            events.add("failed");
        }

        public void onClosed(AdController controller) {
            events.add("closed");
        }

        public void onReset(AdController controller) {
            events.add("reset");
        }
    };

    /**
     * reset("form") is what makes the element count as loaded in these tests. The bare
     * AdElement("empty") in the last test skips this step, so the handler fails it.
     */
    private static AdElement loaded(String name) {
        AdElement element = new AdElement(name);
        element.reset("form");
        return element;
    }

    @Test
    public void firstLoadLeavesPendingAndResetsOnceNothingIsPending() {
        AdController controller = new AdController("ctl", listener, new RetryLimiter(3));
        AdElement a = loaded("a");
        controller.add(a);
        ImmediateAdHandler handler = new ImmediateAdHandler(controller);
        handler.onLoaded(a);
        assertTrue(controller.pending.isEmpty());
        assertEquals(List.of("reset"), events);
        // Nothing is pending after the first load, so a second onLoaded must not fire reset again.
        handler.onLoaded(a);
        assertEquals(List.of("reset"), events);
    }

    @Test
    public void failuresAreRetriedWithinTheLimitAndFinishCloses() {
        AdController controller = new AdController("ctl", listener, new RetryLimiter(1));
        AdElement a = loaded("a");
        controller.add(a);
        RetryAdHandler handler = new RetryAdHandler(controller);
        // With a limit of 1, the first failure is retried. The listener sees prepared and then
        // closed, and the element stays in both the pending and the active set.
        handler.onLoadFailed(a, new AdError2("no fill"));
        assertEquals(List.of("prepared", "closed"), events);
        assertTrue(controller.pending.contains(a) && controller.active.contains(a));

        events.clear();
        // The second failure goes past the limit of 1, so only failed is reported and the element
        // leaves the active set.
        handler.onLoadFailed(a, new AdError2("no fill"));
        assertEquals(List.of("failed"), events);
        assertTrue(controller.active.isEmpty());
    }

    @Test
    public void invalidElementFailsInsteadOfResetting() {
        AdController controller = new AdController("ctl", listener, new RetryLimiter(0));
        AdElement invalid = new AdElement("empty");
        controller.add(invalid);
        new RetryAdHandler(controller).onLoaded(invalid);
        assertEquals(List.of("failed"), events);

        ImmediateAdHandler immediate = new ImmediateAdHandler(new AdController("ctl2", listener, new RetryLimiter(0)));
        AdError2 error = new AdError2("expired");
        immediate.onExpired(invalid, error);
        // The same error instance given to onExpired must end up as the host controller's
        // lastError, checked by identity rather than by equality.
        assertSame(error, immediate.host.lastError);
    }
}
