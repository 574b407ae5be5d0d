/*
 * Holds a FrameLayout container for ad elements, the set of those currently active and an AdBridge
 * sized 20, and builds a background renderer only when the catalog has a background config. When
 * removeView takes out the last active element, the renderer redraws the container's background.
 */
package ads.render;

import android.content.Context;
import android.widget.FrameLayout;

import app.ads.Catalog;
import app.ads.Weight;
import app.ads.adapter.AdBridge;
import app.tasks.TaskScope;

import element.AdElement;

import java.util.HashSet;

public final class AdContainer {
    public final Object owner;
    public final Catalog catalog;
    public final FrameLayout container;
    public final HashSet activeViews;
    public final AdBridge cache;
    public final AdBackgroundRenderer renderer;

    public AdContainer(Object owner, Context context, TaskScope scope, Catalog catalog) {
        owner.getClass();
        context.getClass();
        scope.getClass();
        catalog.getClass();
        this.owner = owner;
        this.catalog = catalog;
        this.container = new FrameLayout(context);
        activeViews = new HashSet<>();
        cache = new AdBridge(20);
        Weight config = catalog.background;
        AdBackgroundRenderer backgroundRenderer;
        if (config != null) {
            Context applicationContext = context.getApplicationContext();
            applicationContext.getClass();
            // The renderer keeps the application context rather than the caller's context.
            backgroundRenderer = new AdBackgroundRenderer(applicationContext, scope, config);
        } else {
            backgroundRenderer = null;
        }
        renderer = backgroundRenderer;
    }

    public final void removeView(AdElement view) {
        view.getClass();
        HashSet activeViews = this.activeViews;
        activeViews.remove(view);
        if (activeViews.isEmpty()) {
            AdBackgroundRenderer renderer = this.renderer;
            if (renderer != null) {
                AnimationConfig animation = new AnimationConfig();
                // Mask 12 drops size and padding and keeps this default AnimationConfig; the fill
                // is drawn only if the config is deferred, and a background already shown with
                // notify true is not replaced.
                AdBackgroundRenderer.renderOnce$default(renderer, this.owner, this.container, null, null, animation, 12);
            }
        }
    }
}
