package io.bidmachine;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** What the SDK configures a rendered ad with: the watermark drawn over it, if any. */
public interface RendererConfiguration {
    Drawable getWatermarkDrawable(Context context);
}
