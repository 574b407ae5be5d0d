package ads.render;

import android.graphics.Bitmap;
import android.view.View;

import androidx.core.view.m_2;

import java.lang.ref.WeakReference;

/**
 * Draws a loaded background image on its view, if the view is still there.
 */
public final class ImageLoadCallback {
    public AdBackgroundRenderer renderer;
    public boolean primary;
    public int scaleMode;
    public Integer size;
    public m_2 padding;
    public WeakReference<View> viewRef;

    public void onLoaded(Bitmap bitmap) {
        View view = viewRef.get();
        if (view != null) {
            renderer.applyBitmap(view, primary, bitmap, scaleMode, size, padding);
        }
    }
}
