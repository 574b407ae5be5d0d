/*
 * Builds and owns one RenderingView banner per render call. render first derives a loader config
 * from the request parameters. When no config results, it reports a missing
 * "rendering_configuration" load failure to the owner and creates no view. Otherwise it creates
 * the view on the application context, attaches an AdEventListener for the owner, and starts
 * loading. destroy and applyWatermark act only on the view stored by the last successful render.
 */
package app.render;

import android.content.Context;
import android.graphics.drawable.Drawable;

import ads.view.RenderingView;

import app.ads.LoaderConfig;
import app.adcore.AdProcessHandle;
import app.network.AdCallback;
import app.network.AdRequestParams;
import app.network.NetworkParams;
import app.network.NetworkRenderer;
import app.network.ViewAdCallback;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.RendererConfiguration;

import errors.ErrorDetails;

public final class BannerRenderer extends NetworkRenderer {

    /**
     * Null before render, after destroy, and when render stopped for a missing config.
     */
    public RenderingView adView;

    @Override
    public void render
            (ContextProvider ctx,
             AdCallback owner,
             NetworkParams networkParams,
             AdRequestParams requestParams,
             NetworkAdUnit unit) {
        // The owner must be a ViewAdCallback, and for the failure path also an AdProcessHandle
        // whose callback is an AdProcessCallback.
        ViewAdCallback logic = (ViewAdCallback) owner;
        Context appCtx = ctx.getApplicationContext();

        LoaderConfig config = new RenderingConfigBuilder(requestParams, logic).config;
        if (config == null) {
            ErrorDetails error = ErrorDetails.missingParameter("rendering_configuration");
            ((AdProcessCallback) ((AdProcessHandle) logic).callback).processLoadFail(error);
            return;
        }

        RenderingView view = new RenderingView(appCtx, config);
        // The listener is attached before load() so that load results can reach the owner.
        view.setAdViewListener(new AdEventListener(logic, 0));
        adView = view;
        view.load();
    }

    @Override
    public void destroy() {
        RenderingView view = adView;
        if (view != null) {
            view.destroy();
        }
        // Cleared so that later destroy or applyWatermark calls do nothing.
        adView = null;
    }

    @Override
    public void applyWatermark(RendererConfiguration data) {
        RenderingView view = adView;
        if (view != null && data != null) {
            Context ctx = view.getContext();
            Drawable wmark = data.getWatermarkDrawable(ctx);
            // When the configuration yields no drawable, the view keeps whatever watermark it had.
            if (wmark != null) {
                view.setWatermark(wmark);
            }
        }
    }

}
