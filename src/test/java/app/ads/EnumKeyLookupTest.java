/*
 * Checks that Parsing.lookup finds a constant by its key, so top gives BottomTop, and returns null
 * for Linear, which is no key.
 */
package app.ads;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.parsing.Parsing;

import org.junit.Test;

public class EnumKeyLookupTest {
    @Test
    public void lookupFindsTheConstantByItsKey() {
        assertSame(SwipeDirection.BottomTop, Parsing.lookup(SwipeDirection.values(), "top"));
        assertSame(CreativeValidation.BrokenCreative, Parsing.lookup(CreativeValidation.values(), "broken_creative"));
        assertNull(Parsing.lookup(GradientType.values(), "Linear"));
    }
}
