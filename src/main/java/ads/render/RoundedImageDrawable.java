/*
 * Paints a bitmap through a clamped bitmap shader whose local matrix maps it into the drawable's
 * bounds. refresh derives that matrix and the clip rectangle drawRect from the scale type.
 * onBoundsChange calls refresh, so new bounds keep both current, while a changed scaleType needs
 * an explicit refresh. draw fills drawRect as a rounded rectangle with the shaded paint and
 * strokes an optional border inside it.
 */
package ads.render;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * A bitmap drawn into its bounds by a scale type, with rounded corners and a border.
 */
public final class RoundedImageDrawable extends Drawable {
    public static final ImageView.ScaleType defaultScaleType = ImageView.ScaleType.FIT_CENTER;

    public ImageView.ScaleType scaleType = defaultScaleType;
    public float cornerRadius;
    public final boolean[] roundedCorners = {true, true, true, true};
    public float borderWidth;
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ColorStateList borderColor = ColorStateList.valueOf(Color.BLACK);

    private final Bitmap bitmap;
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private final RectF drawRect = new RectF();

    public RoundedImageDrawable(Bitmap bitmap) {
        this.bitmap = bitmap;
        bitmapPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(borderColor.getDefaultColor());
    }

    /** Places the bitmap in the bounds again, after the scale type or the bounds changed. */
    public void refresh() {
        Rect bounds = getBounds();
        float width = bounds.width();
        float height = bounds.height();
        // These are per-axis factors that would stretch the bitmap exactly onto the bounds; a
        // 200x100 bitmap in 400x400 bounds gives scaleX 2 and scaleY 4.
        float scaleX = width / bitmap.getWidth();
        float scaleY = height / bitmap.getHeight();
        float scale;
        if (scaleType == ImageView.ScaleType.FIT_XY) {
            matrix.setScale(scaleX, scaleY);
            matrix.postTranslate(bounds.left, bounds.top);
            drawRect.set(bounds);
        } else {
            if (scaleType == ImageView.ScaleType.CENTER_CROP) {
                // Cover: the larger factor fills both axes and overflows one; in the example,
                // scale 4 makes 800x400, which the intersect below crops to 400x400.
                scale = Math.max(scaleX, scaleY);
            } else if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
                // This fits without enlarging: capped at 1, the example bitmap stays 200x100 and
                // is centered.
                scale = Math.min(1f, Math.min(scaleX, scaleY));
            } else {
                // Every other scale type, including the default FIT_CENTER, fits the whole bitmap;
                // the example gets scale 2, giving 400x200 with a top offset of 100.
                scale = Math.min(scaleX, scaleY);
            }
            // This centers the scaled image; the offset turns negative when the image overflows,
            // as with CENTER_CROP in the example, where left = (400 - 800) / 2 = -200.
            float left = bounds.left + (width - bitmap.getWidth() * scale) / 2f;
            float top = bounds.top + (height - bitmap.getHeight() * scale) / 2f;
            matrix.setScale(scale, scale);
            matrix.postTranslate(left, top);
            drawRect.set(left, top, left + bitmap.getWidth() * scale, top + bitmap.getHeight() * scale);
            // This clips drawRect to the bounds so draw paints nothing outside them, while the
            // matrix still places the full image.
            drawRect.intersect(bounds.left, bounds.top, bounds.right, bounds.bottom);
        }
        // The matrix becomes the shader's local transform, so the bitmap's pixels line up with
        // drawRect; invalidateSelf then requests a redraw.
        bitmapPaint.getShader().setLocalMatrix(matrix);
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        refresh();
    }

    @Override
    public void draw(Canvas canvas) {
        // Only the first flag in roundedCorners decides the radius, and that radius is used for
        // all four corners.
        float radius = roundedCorners[0] ? cornerRadius : 0f;
        canvas.drawRoundRect(drawRect, radius, radius, bitmapPaint);
        if (borderWidth > 0f) {
            RectF border = new RectF(drawRect);
            // The border is inset by half the stroke width so the centered stroke stays inside
            // drawRect; a width of 4 insets it by 2 on each side.
            border.inset(borderWidth / 2f, borderWidth / 2f);
            canvas.drawRoundRect(border, radius, radius, borderPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        bitmapPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return bitmapPaint.getAlpha();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        bitmapPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Always reported as translucent, whatever the bitmap or alpha.
        return PixelFormat.TRANSLUCENT;
    }
}
