package ads.view;

import android.content.Context;
import android.widget.FrameLayout;

import ads.playable.MainThread;

import app.ads.adapter.BitmapProcessor;
import app.ads3.AdSession;

import adtracking.AdEventTracker;

import callbacks.BannerAdListener;

import common.ViewUtils;

import com.google.crypto.tink.shaded.protobuf.n1_2;

import core.AdError2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;

import tracking.ViewabilityEvent;

/**
 * The banner the app puts on screen: the ad's content view, plus a view that reports the banner
 * hidden when it leaves the window. Viewability events that need an impression wait in
 * pendingEvents until the banner is first shown.
 */
public class BannerAdView extends AdController implements AdController.Display {
    public final String tag = "BannerAdView";
    public final FrameLayout contentView;
    public final BitmapProcessor bitmapProcessor = new BitmapProcessor();
    public final AdEventTracker state = new AdEventTracker();
    public final AdSession session;
    public final List<Pair> pendingEvents = new CopyOnWriteArrayList<>();
    public final List<Pair> trackedEvents = new CopyOnWriteArrayList<>();
    public volatile BannerAdListener listener;
    public volatile boolean attached;
    public volatile boolean visible;

    public BannerAdView(Context context, AdSession session) {
        super(context);
        this.session = session;
        webBridge = tag;
        eventTracker = state;
        display = this;
        session.viewabilityListener = new AdViewabilityListener(this, 0);
        contentView = new FrameLayout(context);
        addView(contentView);
        addView(new AdContainerView(this, context));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    /** The banner is in view; the first time the viewability tracker sees it, that is its impression. */
    public void updateVisibility(boolean impression) {
        visible = true;
        if (impression && state.shown.compareAndSet(false, true)) {
            MainThread.runOnMainThread(new AdEventRunnable(this, 1));
            for (Pair pending : pendingEvents) {
                pendingEvents.remove(pending);
                handleViewabilityEvent((ViewabilityEvent) pending.getFirst(), (AdError2) pending.getSecond());
            }
        }
    }

    /** Leaves the host the banner was expanded into; AdCollapseAction puts it back in its own parent. */
    public void collapse() {
        ViewUtils.removeFromParent(this);
    }

    /** As its own display, a refresh shows the banner again and a hide hides it. */
    @Override
    public void refresh() {
        updateVisibility(false);
    }

    @Override
    public void hide() {
        onHidden();
    }

    public void onHidden() {
        n1_2.a(tag, "onHidden", false);
        visible = false;
    }

    public void handleViewabilityEvent(ViewabilityEvent event, AdError2 error) {
        n1_2.a(tag, "viewability event %s, error %s", error != null, event, error);
        trackedEvents.add(new Pair(event, error));
    }
}
