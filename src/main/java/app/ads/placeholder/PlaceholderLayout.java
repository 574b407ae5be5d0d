package app.ads.placeholder;

import android.content.Context;
import android.view.ViewGroup;

import presenter.PlaceholderPresenter;
import presenter.PresenterHost;

/** The view a placement shows while it has no ad yet; its listener is bound to the presenter. */
public class PlaceholderLayout extends ViewGroup implements PresenterHost {
    public volatile PlaceholderListener listener;

    public PlaceholderLayout(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
    }

    /** The presenter is let go: its placeholder views leave with it. */
    @Override
    public void detach(PlaceholderPresenter presenter) {
        removeAllViews();
    }
}
