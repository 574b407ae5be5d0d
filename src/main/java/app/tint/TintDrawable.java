/*
 * Draws from a shared state object. The constructor copies the state's solid and stroke colours
 * into paints, and the setters change the state and then invalidate. draw insets the bounds by
 * half the stroke width, builds the fill shader from the state's colours only when needed, and
 * paints the fill and then the stroke. This class sets gradientDirty only at start and in
 * onBoundsChange, so the shader is rebuilt only after the bounds change.
 */
package app.tint;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * A rounded rectangle filled with one colour or a gradient of its state's colours, with an
 * optional stroke. The state's orientation is the gradient direction (1 top to bottom, 3 right
 * to left, 5 bottom to top, 7 left to right) and its gradientType the gradient kind (1 radial,
 * 3 linear mirrored about its middle, else linear).
 */
public class TintDrawable extends Drawable {
    public TintDrawableState state;
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * strokePaint stays null until a stroke exists. draw relies on that null to skip both the
     * stroke and the inset.
     */
    private Paint strokePaint;
    /** Set when the gradient must be built again before the next draw. */
    public boolean gradientDirty = true;
    private final RectF rect = new RectF();

    public TintDrawable() {
        this(1, null);
    }

    public TintDrawable(int orientation, int[] colors) {
        this(new TintDrawableState(orientation, colors));
    }

    public TintDrawable(TintDrawableState state) {
        this.state = state;
        // Each ColorStateList, here and in makeGradient, is read only through its default colour.
        if (state.getSolidColors() != null) {
            fillPaint.setColor(state.getSolidColors().getDefaultColor());
        }
        // A width of 0 still makes a stroke paint. Only a negative width or missing stroke colours
        // leave strokePaint null.
        if (state.getStrokeColors() != null && state.getStrokeWidth() >= 0) {
            makeStrokePaint(state.getStrokeWidth(), state.getStrokeColors().getDefaultColor());
        }
    }

    public void setCornerRadius(float radius) {
        // Negative radii become 0, and per-corner radii are cleared; updateFlags is called after
        // both changes.
        state.setCornerRadius(Math.max(0f, radius));
        state.setCornerRadii(null);
        state.updateFlags();
        invalidateSelf();
    }

    /**
     * draw reads strokePaint rather than the state, so without the makeStrokePaint call the old
     * stroke would still be drawn.
     */
    public static void setStroke(TintDrawable drawable, int width, int color) {
        drawable.state.setStrokeWidth(width);
        drawable.state.setStrokeColors(ColorStateList.valueOf(color));
        drawable.makeStrokePaint(width, color);
        drawable.invalidateSelf();
    }

    private void makeStrokePaint(int width, int color) {
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(width);
        strokePaint.setColor(color);
    }

    @Override
    protected void onBoundsChange(android.graphics.Rect bounds) {
        gradientDirty = true;
    }

    @Override
    public void draw(Canvas canvas) {
        // The inset keeps the centred stroke inside the bounds: a width of 4 on bounds 0..100
        // gives a rect of 2..98.
        float inset = strokePaint == null ? 0f : strokePaint.getStrokeWidth() / 2f;
        rect.set(getBounds());
        rect.inset(inset, inset);
        ColorStateList[] colorStates = state.getColorStates();
        // With no gradient colours the shader is removed, so the solid fill colour shows.
        if (colorStates == null) {
            fillPaint.setShader(null);
        } else if (gradientDirty) {
            fillPaint.setShader(makeGradient(colorStates));
            gradientDirty = false;
        }
        float radius = state.getCornerRadius();
        canvas.drawRoundRect(rect, radius, radius, fillPaint);
        if (strokePaint != null) {
            canvas.drawRoundRect(rect, radius, radius, strokePaint);
        }
    }

    private Shader makeGradient(ColorStateList[] colorStates) {
        int[] colors = new int[colorStates.length];
        for (int i = 0; i < colors.length; i++) {
            // A null colour state becomes 0, which is fully transparent.
            colors[i] = colorStates[i] == null ? 0 : colorStates[i].getDefaultColor();
        }
        if (state.getGradientType() == 1) {
            float radius = state.getGradientRadius();
            // A non-zero radius type makes the radius a fraction of the shorter side: 0.5 on a
            // 200x100 rect gives 50.
            if (state.getGradientRadiusType() != 0) {
                radius *= Math.min(rect.width(), rect.height());
            }
            // The radius is kept at or above 0.001 because RadialGradient rejects a radius of 0 or
            // less.
            return new RadialGradient(rect.left + rect.width() * state.getFocusX(), rect.top + rect.height() * state.getFocusY(),
                    Math.max(radius, 0.001f), colors, state.getStops(), Shader.TileMode.CLAMP);
        }
        // The default runs from top-left to bottom-left. Orientation 7 on a rect from 0 to 100
        // wide gives (0, top) to (100, top).
        float x0 = rect.left, y0 = rect.top, x1 = rect.left, y1 = rect.bottom;
        switch (state.getOrientation()) {
            case 3:
                x0 = rect.right;
                x1 = rect.left;
                y1 = rect.top;
                break;
            case 5:
                y0 = rect.bottom;
                y1 = rect.top;
                break;
            case 7:
                x1 = rect.right;
                y1 = rect.top;
                break;
            default:
                break;
        }
        if (state.getGradientType() == 3) {
            // The gradient ends at the midpoint and mirrors, so the colours run out to the middle
            // and back. Top to bottom on a height of 100, it ends at y 50.
            return new LinearGradient(x0, y0, (x0 + x1) / 2f, (y0 + y1) / 2f, colors, state.getStops(), Shader.TileMode.MIRROR);
        }
        return new LinearGradient(x0, y0, x1, y1, colors, state.getStops(), Shader.TileMode.CLAMP);
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha and the colour filter reach only the fill paint, not the stroke.
        fillPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return fillPaint.getAlpha();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Opacity comes from the state's flag alone, whatever alpha was set.
        return state.getOpaque() ? PixelFormat.OPAQUE : PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getChangingConfigurations() {
        return super.getChangingConfigurations() | state.getChangingConfigurations();
    }

    @Override
    public ConstantState getConstantState() {
        // This returns the same state object that this drawable changes.
        return state;
    }
}
