package ads.view;

import android.content.Context;

import adapters.AdapterAd;

import adtracking.AdEventTracker;

import components.AdPresenter;

/**
 * A shown ad's controller: its display, the presenter that expands and closes it, its log tag
 * (webBridge) and its event tracker.
 */
public abstract class AdController extends AdapterAd {
    /** Refreshes or hides what the ad shows. */
    public interface Display {
        void refresh();

        void hide();
    }

    public volatile Display display;
    public volatile AdPresenter presenter;
    public Object webBridge;
    public AdEventTracker eventTracker;

    protected AdController(Context context) {
        super(context);
    }
}
