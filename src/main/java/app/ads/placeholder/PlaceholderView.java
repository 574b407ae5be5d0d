package app.ads.placeholder;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stands in an ad's place in the layout until the ad is cleaned up.
 */
public class PlaceholderView extends FrameLayout {
    public PlaceholderView(Context context) {
        super(context);
    }
}
