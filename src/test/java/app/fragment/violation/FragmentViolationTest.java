/*
 * Builds one of each of eight FragmentViolation subclasses around a shared fragment and checks
 * that each keeps that fragment and builds its message from its constructor arguments.
 */
package app.fragment.violation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentViolationTest {
    @Test
    public void eachViolationCarriesItsFragmentAndMessage() {
        Fragment fragment = new Fragment();
        Fragment other = new Fragment();
        // The second fragment, container ID, old ID, request code and hint value all reappear in
        // the messages below, so changing a constructor's arguments changes the text.
        FragmentViolation[] violations = {
                new ChildFragmentNestViolation(fragment, other, 7),
                new RetainInstanceGetViolation(fragment),
                new ReuseFragmentIdViolation(fragment, "old"),
                new SetRetainInstanceViolation(fragment),
                new SetTargetFragmentViolation(fragment, other, 3),
                new SetUserVisibleHintViolation(fragment, true),
                new TargetFragmentGetViolation(fragment),
                new TargetRequestCodeGetViolation(fragment),
        };
        // Messages embed Fragment.toString() and follow the order of the array above. The nest and
        // target cases name the other fragment too.
        String[] messages = {
                "Attempting to nest fragment " + fragment + " within the view of parent fragment " + other
                        + " via container with ID 7 without using parent's childFragmentManager",
                "Attempting to get retain instance for fragment " + fragment,
                "Attempting to reuse fragment " + fragment + " with previous ID old",
                "Attempting to set retain instance for fragment " + fragment,
                "Attempting to set target fragment " + other + " with request code 3 for fragment " + fragment,
                "Attempting to set user visible hint to true for fragment " + fragment,
                "Attempting to get target fragment from fragment " + fragment,
                "Attempting to get target request code from fragment " + fragment,
        };
        // Every violation returns the first fragment passed in, even when a second one was given.
        for (int i = 0; i < violations.length; i++) {
            assertSame(fragment, violations[i].getFragment());
            assertEquals(messages[i], violations[i].getMessage());
        }
    }
}
