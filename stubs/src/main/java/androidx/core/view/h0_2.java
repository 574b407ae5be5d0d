// Stand-in: androidx.core's ViewCompat under a short name, handing on to it.
package androidx.core.view;

import android.view.View;

import java.lang.reflect.Field;

public final class h0_2 {
    private h0_2() {
    }

    /** A reflected field that ViewCompat keeps; unset here. */
    public static Field a;

    /** ViewCompat.dispatchApplyWindowInsets. */
    public static WindowInsetsCompat a(View view, WindowInsetsCompat insets) {
        return ViewCompat.dispatchApplyWindowInsets(view, insets);
    }
}
