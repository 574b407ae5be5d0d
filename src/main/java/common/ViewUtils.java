package common;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/** Takes a view out of its parent and puts it into another at an index, with layout params. */
public final class ViewUtils {
    private ViewUtils() {}

    public static void removeFromParent(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    /** index -1 appends; null params let the parent make its defaults. */
    public static void addToParent(int index, View view, ViewGroup.LayoutParams params, ViewGroup parent) {
        removeFromParent(view);
        if (params == null) {
            parent.addView(view, index);
        } else {
            parent.addView(view, index, params);
        }
    }
}
