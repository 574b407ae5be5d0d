/*
 * Runs one cleanup step chosen by eventType against target, which must already be of the type that
 * step casts it to, or the cast throws ClassCastException. Steps 0 to 3 each detach, empty or
 * release a single object. Any other value tears down an AdContainer.
 */
package ads.view;

import app.ads.placeholder.PlaceholderView;

import android.view.ViewGroup;

import ads.render.AdBackgroundRenderer;
import ads.render.AdContainer;
import ads.render.MuteCallback;
import ads.render.PlaybackTask;

import common.ViewUtils;

import element.AdElement;

public final class AdCleanupAction implements PlaybackTask {

    public final Object target;
    public final int eventType;

    public AdCleanupAction(Object target, int eventType) {
        this.eventType = eventType;
        this.target = target;
    }

    @Override
    public final void execute() {
        // 0 detaches a PlaceholderView from its parent, 1 empties a BannerAdView and its
        // contentView, 2 releases a MuteCallback, and 3 releases an AdElement.
        switch (eventType) {
            case 0:
                PlaceholderView adUnitView = (PlaceholderView) target;
                ViewUtils.removeFromParent(adUnitView);
                return;
            case 1:
                BannerAdView adView = (BannerAdView) target;
                adView.contentView.removeAllViews();
                adView.removeAllViews();
                return;
            case 2:
                ((MuteCallback) target).release();
                return;
            case 3:
                AdElement element = (AdElement) target;
                element.release();
                return;
            default:
                // Default covers every value other than 0 to 3, negatives included. The renderer
                // may be null and is then skipped. Children are removed before the container
                // leaves its own parent.
                AdContainer adContainer = (AdContainer) target;
                adContainer.cache.restart();
                ViewGroup parentView = adContainer.container;
                AdBackgroundRenderer renderer = adContainer.renderer;
                if (renderer != null) {
                    renderer.destroy();
                }
                adContainer.activeViews.clear();
                parentView.removeAllViews();
                ViewUtils.removeFromParent(parentView);
                return;
        }
    }
}
