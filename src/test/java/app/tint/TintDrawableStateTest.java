/*
 * Checks a drawable state holding an orientation, colours, stops and bounds, and the drawable it
 * creates. Copying a state gives the copy its own arrays and Rect, so edits to the copy leave the
 * original alone. In these cases the opaque flag is true while all colours have full alpha and no
 * corner radius is set. A translucent colour clears both opacity flags, while a corner radius
 * clears only getOpaque.
 */
package app.tint;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.ColorStateList;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TintDrawableStateTest {
    @Test
    public void copiesDeeplyAndClonesIntoADrawable() {
        // Both colours have alpha FF, so the state starts opaque.
        TintDrawableState state = new TintDrawableState(7, new int[] {0xFFFF0000, 0xFF0000FF});
        assertTrue(state.getOpaque());
        state.setStops(new float[] {0f, 1f});
        state.setBounds(new Rect(1, 2, 3, 4));
        TintDrawableState copy = new TintDrawableState(state);
        // The copy's colour array is a new array with equal contents.
        assertNotSame(state.getColorStates(), copy.getColorStates());
        assertArrayEquals(state.getColorStates(), copy.getColorStates());
        copy.getStops()[1] = 0.5f;
        copy.getBounds().left = 9;
        assertEquals(1f, state.getStops()[1], 0f);
        assertEquals(1, state.getBounds().left);
        assertEquals(7, copy.getOrientation());

        Drawable drawable = state.newDrawable();
        // newDrawable shares this state instead of copying it, and its opacity follows the state's
        // opaque flag.
        assertSame(state, ((TintDrawable) drawable).state);
        assertEquals(PixelFormat.OPAQUE, drawable.getOpacity());
    }

    @Test
    public void translucentColourOrRoundedCornersAreNotOpaque() {
        TintDrawableState translucent = new TintDrawableState(1, new int[] {0x80FF0000, 0xFF0000FF});
        assertFalse(translucent.getOpaque());
        assertFalse(translucent.getOpaqueOverShape());

        TintDrawable drawable = new TintDrawable();
        drawable.state.setSolidColors(ColorStateList.valueOf(0xFF00FF00));
        drawable.state.updateFlags();
        assertTrue(drawable.state.getOpaque());
        // setCornerRadius updates the flags without a further updateFlags call: getOpaque turns
        // false while getOpaqueOverShape stays true.
        drawable.setCornerRadius(8f);
        assertFalse(drawable.state.getOpaque());
        assertTrue(drawable.state.getOpaqueOverShape());
        // The drawable reports TRANSLUCENT once its state is no longer opaque.
        assertEquals(PixelFormat.TRANSLUCENT, drawable.getOpacity());
    }

    @Test(expected = NullPointerException.class)
    public void zeroOrientationIsRefused() {
        // Orientation 0 with a null colour array is expected to throw NullPointerException.
        new TintDrawableState(0, null);
    }
}
