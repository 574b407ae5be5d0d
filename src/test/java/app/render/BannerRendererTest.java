/*
 * Exercises a banner renderer that reads the rendering configuration from the request params,
 * builds a view in the given context, attaches a listener and loads it. Results reach the shared
 * AdProcess through a new ViewAdProcessHandle on each render call. A missing configuration is
 * reported as a load failure, and no view is kept.
 */
package app.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;

import ads.view.RenderingView;

import app.network.AdRequestParams;
import app.network.NetworkParams;

import io.bidmachine.AdProcess;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.ViewAdProcessHandle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BannerRendererTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AdProcess process = new AdProcess();
    private final BannerRenderer renderer = new BannerRenderer();

    private void render(AdRequestParams params) {
        renderer.render(() -> app, new ViewAdProcessHandle(process), new NetworkParams(), params, new NetworkAdUnit());
    }

    @Test
    public void renderMakesListensToAndLoadsTheView() {
        AdRequestParams params = new AdRequestParams();
        // The config comes from the sibling test's builder, and its two metric requirements
        // reappear on the view.
        params.values.put("rendering_configuration", RenderingConfigBuilderTest.rendering().build());
        render(params);

        RenderingView view = renderer.adView;
        assertSame(app, view.getContext());
        assertEquals(2, view.config.viewability.requirements.size());
        assertTrue(view.loaded);
        view.adViewListener.onAdLoaded(view);
        assertEquals("LoadSuccess", process.lastEvent);

        ColorDrawable watermark = new ColorDrawable();
        // applyWatermark takes a factory from context to drawable and sets the drawable it returns
        // on the current view.
        renderer.applyWatermark(context -> watermark);
        assertSame(watermark, view.watermark);

        // The second destroy runs after adView has already been cleared, and it must not fail.
        renderer.destroy();
        renderer.destroy();
        assertTrue(view.destroyed);
        assertNull(renderer.adView);
    }

    @Test
    public void missingRenderingConfigurationFailsTheLoad() {
        render(new AdRequestParams());
        assertNull(renderer.adView);
        assertEquals("LoadFail", process.lastEvent);
        assertEquals("Missing parameter - rendering_configuration", process.lastError.message);
    }
}
