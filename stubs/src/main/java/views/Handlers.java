// Stand-in: the ad SDK's view helpers: detach takes a view out of its parent.
package views;

import android.view.View;
import android.view.ViewGroup;

public final class Handlers {
    private Handlers() {
    }

    public static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
