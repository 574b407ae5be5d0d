package app.display;

import android.content.Context;

public final class DisplayUtils {
    private DisplayUtils() {
    }

    /** dp in pixels at the display's density, rounded. */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
