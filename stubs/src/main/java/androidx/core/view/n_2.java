// Stand-in: androidx.core's OnApplyWindowInsetsListener under its short name and method name.
package androidx.core.view;

import android.view.View;

public interface n_2 extends OnApplyWindowInsetsListener {
    WindowInsetsCompat e(View view, WindowInsetsCompat insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return e(view, insets);
    }
}
