/*
 * Checks that FetchTask.execute destroys its element, and that an exception thrown by destroy is
 * caught and logged under the "app" tag instead of escaping.
 */
package ads.playable;

import static org.junit.Assert.assertEquals;

import ads.elements.AdElement;

import app.events.AdEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FetchTaskTest {
    private final List<String> destroyed = new ArrayList<>();

    /**
     * Builds an element that records its name when destroyed and, when fails is set, then throws.
     */
    private AdElement element(String name, boolean fails) {
        return new AdElement() {
            @Override
            public void onAdEvent(AdEvent event) {
            }

            @Override
            public void destroy() {
                destroyed.add(name);
                if (fails) {
                    throw new IllegalStateException("view already gone");
                }
            }
        };
    }

    @Test
    public void destroysTheElementAndReportsAFailureInstead() {
        new FetchTask(element("banner", false)).execute();
        // Had the exception escaped, this call would throw and the test would fail before its
        // assertions.
        new FetchTask(element("video", true)).execute();
        assertEquals(List.of("banner", "video"), destroyed);
        assertEquals("view already gone", ShadowLog.getLogsForTag("app").get(0).throwable.getMessage());
    }
}
