package adapters;

import android.content.Context;
import android.widget.FrameLayout;

import listeners.AdapterListener;

/** An ad as an adapter shows it; its listener hears the ad's failures, results and events. */
public abstract class AdapterAd extends FrameLayout {
    public volatile AdapterListener listener;

    protected AdapterAd(Context context) {
        super(context);
    }
}
