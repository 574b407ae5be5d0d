// Stand-in: androidx.core's View insets helper under a short name, handing on to the View.
package androidx.core.view;

import android.view.View;
import android.view.WindowInsets;

public final class y_2 {
    private y_2() {
    }

    /** View.onApplyWindowInsets. */
    public static WindowInsets b(View view, WindowInsets insets) {
        return view.onApplyWindowInsets(insets);
    }
}
