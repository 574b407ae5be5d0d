package app.network;

import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.RendererConfiguration;

/** A network's renderer of an ad: the SDK has it render, watermark and destroy the ad. */
public abstract class NetworkRenderer {
    public abstract void render(ContextProvider context, AdCallback callback, NetworkParams networkParams,
            AdRequestParams requestParams, NetworkAdUnit adUnit);

    public abstract void destroy();

    public abstract void applyWatermark(RendererConfiguration configuration);
}
