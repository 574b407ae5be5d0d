/*
 * Paints an Android view's background from a configured source: a solid colour, a gradient, a
 * bitmap decoded from a cache or loaded in a coroutine, or an animated colour or gradient
 * transition. renderOnce$default is the entry point; it draws the config's placeholder once,
 * through renderOnce$dispatchRender, and then the config's fill when its immediate flag differs
 * from config.deferred. Every path builds a Drawable and ends in applyDrawable, which checks the
 * shared shown flag, applies the config alpha and bounds, and either sets the background at once
 * or fades it in with a ValueAnimator kept in animator until cancelAnimation.
 */
package ads.render;

import ads_mobile_sdk.db0;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import app.values.DrawableUpdater;
import app.values.IntEnums;
import app.values.RequestHandler;

import app.ads.BitmapSource;
import app.ads.CallbackSource;
import app.ads.GradientType;
import app.ads.GradientTypeMap;
import app.ads.ImageSource;
import app.ads.Locator;
import app.ads.ResolvedSource;
import app.ads.ResourceSource;
import app.ads.RoomSource;
import app.ads.RoomUriSource;
import app.ads.SizeMap;
import app.ads.Source;
import app.ads.SplitList;
import app.ads.StringValue;
import app.ads.SwipeDirection;
import app.ads.SwipeDirectionMap;
import app.ads.Target;
import app.ads.TextSource;
import app.ads.UriSource;
import app.ads.Value;
import app.ads.Weight;
import app.ads.adapter.AdBridge;
import app.ads.task.LoadTask;
import app.dispatch.Dispatcher;
import app.display.DisplayUtils;
import app.images.ImageLoader;
import app.math.MathUtils;
import app.resources.Resource;
import app.tasks.TaskScope;
import app.tint.TintDrawable;
import app.tint.TintDrawableState;
import app.transition.AnimationPool;
import app.transition.ColorTransitionSpec;
import app.transition.GradientTransitionSpec;
import app.transition.Timing;
import app.transition.TransitionFactory;
import app.transition.TransitionRenderer;
import app.transition.TransitionTask;

import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

import androidx.core.view.m_2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import lang.LazyValue;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdBackgroundRenderer implements RequestHandler {
    /**
     * Current fade ValueAnimator, or null; cancelAnimation cancels and clears it.
     */
    public Object animator;
    public final Object context;
    public Object scope;
    public Object config;
    /**
     * AtomicBoolean set once a drawable with notify true reaches the view; after that
     * applyDrawable ignores every call.
     */
    public Serializable shown;
    /**
     * AtomicBoolean that lets only the first renderOnce$default call draw the placeholder.
     */
    public Serializable rendered;
    public Object transitions;
    /**
     * AtomicBoolean set when the first fade starts; no code in this class clears it, so later
     * animated calls set the background directly.
     */
    public Serializable animating;

    /**
     * scope and config must be non-null; getClass throws NullPointerException on null before any
     * field is set.
     */
    public AdBackgroundRenderer(Context context, TaskScope scope, Weight config) {
        scope.getClass();
        config.getClass();
        this.context = context;
        this.scope = scope;
        this.config = config;
        shown = new AtomicBoolean(false);
        rendered = new AtomicBoolean(false);
        transitions = new TransitionFactory();
        animating = new AtomicBoolean(false);
    }

    /**
     * Draws a placeholder Target with notify false, so a later real fill can still replace it. A
     * TextSource is looked up by its key in BitmapCache (an empty key gives null) and decoded with
     * scale mode 0, a RoomUriSource fill goes to applyFill and a UriSource to renderImage; any
     * other content draws nothing.
     */
    public static void renderOnce$dispatchRender(AdBackgroundRenderer adBackgroundRenderer, Object owner, View view, Target contentSpec, Integer size, m_2 padding) {
        adBackgroundRenderer.getClass();
        owner.getClass();
        view.getClass();
        contentSpec.getClass();
        Source content = (Source) contentSpec.content;
        if (content instanceof TextSource) {
            String key = ((TextSource) content).data;
            adBackgroundRenderer.applyBitmap(view, false, BitmapCache.decode(key.length() > 0 ? (String) BitmapCache.cache.get(key) : null), 0, size, padding);
            return;
        }
        if (content instanceof RoomUriSource) {
            adBackgroundRenderer.applyFill(view, false, ((RoomUriSource) content).fill, size, padding, null);
            return;
        }
        if (content instanceof UriSource) {
            adBackgroundRenderer.renderImage(owner, view, false, ((UriSource) content).location, size, padding);
        }
    }

    // Bits of mask mark arguments that fall back to their defaults.
    public static void renderOnce$default(AdBackgroundRenderer adBackgroundRenderer, Object owner, View view, Integer size, m_2 padding, AnimationConfig animationConfig, int mask) {
        // Bit 4 clears size, bit 8 clears padding, bit 0x10 requests an immediate render and bit
        // 0x20 drops the animation; AdContainer passes 12, which clears size and padding but keeps
        // the animation and leaves immediate at 0.
        if ((mask & 4) != 0) {
            size = null;
        }
        if ((mask & 8) != 0) {
            padding = null;
        }
        int immediate;
        if ((mask & 0x10) != 0) {
            immediate = 1;
        } else {
            immediate = 0;
        }
        AnimationConfig animation = (mask & 0x20) != 0 ? null : animationConfig;
        Weight config = (Weight) adBackgroundRenderer.config;
        owner.getClass();
        view.getClass();
        m_2 border;
        Integer cornerRadius;
        // Only the first call wins the compareAndSet and draws the placeholder; a placeholder that
        // throws is swallowed so the fill below still runs.
        if (((AtomicBoolean) adBackgroundRenderer.rendered).compareAndSet(false, true)) {
            cornerRadius = size;
            Target placeholder = config.placeholder;
            if (placeholder != null) {
                border = padding;
                try {
                    renderOnce$dispatchRender(adBackgroundRenderer, owner, view, placeholder, cornerRadius, border);
                } catch (Throwable ignored) {}
            } else {
                border = padding;
            }
        } else {
            border = padding;
            cornerRadius = size;
        }
        boolean deferred = config.deferred;
        // The fill is drawn when the immediate bit differs from config.deferred: with mask 12
        // immediate is 0, so the fill appears only if deferred is true. It is drawn with notify
        // true, so once shown it locks the background.
        if (immediate != 0 && !deferred || immediate == 0 && deferred) {
            ImageSource background = config.fill;
            if (background != null) {
                // Errors from the fill are swallowed; a background that is neither RoomSource nor
                // BitmapSource draws nothing.
                try {
                    if (background instanceof RoomSource) {
                        adBackgroundRenderer.applyFill(view, true, ((RoomSource) background).fill, cornerRadius, border, animation);
                    } else if (background instanceof BitmapSource) {
                        adBackgroundRenderer.renderImage(owner, view, true, ((BitmapSource) background).location, cornerRadius, border);
                    }
                } catch (Throwable ignored) {}
            }
        }
    }

    /**
     * Builds a TintDrawable filled with one solid colour, applies the optional corner radius and
     * border, and hands it to applyDrawable with the given animation.
     */
    public void applyColor(View view, boolean notify, int argb, Integer size, m_2 padding, AnimationConfig anim) {
        Context context = (Context) this.context;
        view.getClass();
        TintDrawable drawable = new TintDrawable();
        TintDrawableState state = drawable.state;
        ColorStateList list = ColorStateList.valueOf(argb);
        state.setColorStates(null);
        state.setSolidColors(list);
        state.updateFlags();
        drawable.fillPaint.setColor(argb);
        drawable.invalidateSelf();
        if (size != null) {
            drawable.setCornerRadius(size.intValue());
        }
        if (padding != null) {
            int width = padding.a;
            TintDrawable.setStroke(drawable, width, padding.b);
            // With d = DisplayUtils.dpToPx(context, 2), the view gets inset width on both sides,
            // width - d on top and width + d at the bottom; for width 10 and d 6 that is 10, 4,
            // 10, 16.
            view.setPadding(width, width - DisplayUtils.dpToPx(context, 2.0F), width, DisplayUtils.dpToPx(context, 2.0F) + width);
        }
        applyDrawable(view, notify, drawable, anim);
    }

    /**
     * Maps the gradient's type and direction through the generated switch tables to integer codes
     * for TintDrawable, builds it from the colour list in gradient.secondary, then applies radius
     * and border as applyColor does.
     */
    public void applyGradient(View view, boolean notify, AdBridge gradient, Integer size, m_2 padding, AnimationConfig anim) {
        Context context = (Context) this.context;
        view.getClass();
        GradientType type = (GradientType) gradient.tertiary;
        int orientation = 3;
        int gradientType;
        switch (GradientTypeMap.$EnumSwitchMapping$0[type.ordinal()]) {
            case 1:
                gradientType = 0;
                break;
            case 2:
                gradientType = 1;
                break;
            case 3:
                gradientType = 3;
                break;
            default:
                // An unmapped type or direction throws without touching the view.
                throw new NoWhenBranchMatchedException();
        }
        SwipeDirection direction = (SwipeDirection) gradient.primary;
        switch (SwipeDirectionMap.$EnumSwitchMapping$0[direction.ordinal()]) {
            case 1:
                orientation = 7;
                break;
            case 2:
                orientation = 1;
                break;
            // Direction case 3 keeps the initial orientation 3.
            case 3:
                break;
            case 4:
                orientation = 5;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        TintDrawable drawable = new TintDrawable(orientation, CollectionsKt.toIntArray((List) gradient.secondary));
        drawable.state.setGradientType(gradientType);
        drawable.gradientDirty = true;
        drawable.invalidateSelf();
        // A radial gradient also gets radius 0.5 with radius type 2, and is marked dirty and
        // invalidated again as after the type change.
        if (type == GradientType.Radial) {
            TintDrawableState state = drawable.state;
            state.setGradientRadius(0.5F);
            state.setGradientRadiusType(2);
            drawable.gradientDirty = true;
            drawable.invalidateSelf();
        }
        if (size != null) {
            drawable.setCornerRadius(size.intValue());
        }
        if (padding != null) {
            int width = padding.a;
            TintDrawable.setStroke(drawable, width, padding.b);
            view.setPadding(width, width - DisplayUtils.dpToPx(context, 2.0F), width, DisplayUtils.dpToPx(context, 2.0F) + width);
        }
        applyDrawable(view, notify, drawable, anim);
    }

    /**
     * Wraps a bitmap in a RoundedImageDrawable with a scale type, an optional equal corner radius
     * and border, then sets it without animation. A null bitmap returns at once and leaves the
     * shown flag untouched, so a missing cache entry neither draws nor blocks a later fill.
     */
    public void applyBitmap(View view, boolean notify, Bitmap bitmap, int scaleMode, Integer size, m_2 padding) {
        Context context = (Context) this.context;
        view.getClass();
        if (bitmap == null) {
            return;
        }
        int mapped;
        // Scale mode 0 skips the table; mapped -1 or 1 uses RoundedImageDrawable.defaultScaleType,
        // 2 FIT_XY, 3 CENTER_CROP, 4 CENTER_INSIDE, and any other value throws
        // NoWhenBranchMatchedException.
        if (scaleMode == 0) {
            mapped = -1;
        } else {
            mapped = SizeMap.$EnumSwitchMapping$0[IntEnums.ordinal(scaleMode)];
        }
        boolean enabled = true;
        ImageView.ScaleType type;
        if (mapped != -1 && mapped != 1) {
            if (mapped != 2) {
                if (mapped != 3) {
                    if (mapped != 4) {
                        throw new NoWhenBranchMatchedException();
                    }
                    type = ImageView.ScaleType.CENTER_INSIDE;
                } else {
                    type = ImageView.ScaleType.CENTER_CROP;
                }
            } else {
                type = ImageView.ScaleType.FIT_XY;
            }
        } else {
            type = null;
        }
        RoundedImageDrawable drawable = new RoundedImageDrawable(bitmap);
        if (type == null) {
            type = RoundedImageDrawable.defaultScaleType;
        }
        // refresh only runs when the scale type actually changes.
        if (drawable.scaleType != type) {
            drawable.scaleType = type;
            drawable.refresh();
        }
        cornerSetup: {
            // A positive size rounds all four corners equally: the set holds the same radius four
            // times, so it has one element, e.g. size 12 gives cornerRadius 12 and all four corner
            // flags true. A null or non-positive size keeps the drawable's defaults.
            if (size != null && size.intValue() > 0) {
                float radius = size.intValue();
                HashSet set = new HashSet<>(4);
                set.add(radius);
                set.add(radius);
                set.add(radius);
                set.add(radius);
                set.remove(0.0F);
                if (set.size() <= 1) {
                    if (!set.isEmpty()) {
                        float value = ((Number) set.iterator().next()).floatValue();
                        if (Float.isInfinite(value) || Float.isNaN(value) || value < 0.0F) {
                            break cornerSetup;
                        }
                        drawable.cornerRadius = value;
                    } else {
                        drawable.cornerRadius = 0.0F;
                    }
                    boolean firstCorner = radius > 0.0F;
                    boolean[] corners = drawable.roundedCorners;
                    corners[0] = firstCorner;
                    corners[1] = radius > 0.0F;
                    corners[2] = radius > 0.0F;
                    corners[3] = !(radius > 0.0F) ? false : enabled;
                }
            }
        }
        // The border stores its width and a colour list from padding.b, sets the paint colour for
        // the drawable's current state, and insets the view as applyColor does.
        if (padding != null) {
            int width = padding.a;
            float strokeWidth = drawable.borderWidth = width;
            Paint borderPaint = drawable.borderPaint;
            borderPaint.setStrokeWidth(strokeWidth);
            ColorStateList list = ColorStateList.valueOf(padding.b);
            if (list == null) {
                list = ColorStateList.valueOf(0);
                list.getClass();
            }
            drawable.borderColor = list;
            borderPaint.setColor(list.getColorForState(drawable.getState(), 0));
            view.setPadding(width, width - DisplayUtils.dpToPx(context, 2.0F), width, DisplayUtils.dpToPx(context, 2.0F) + width);
        }
        applyDrawable(view, notify, drawable, null);
    }

    /**
     * shown.compareAndSet(false, notify) passes while shown is false and sets it to notify: calls
     * with notify false redraw and leave it false, the first call with notify true draws and sets
     * it, and every later call returns without touching the view.
     */
    public void applyDrawable(View view, boolean notify, Drawable drawable, AnimationConfig anim) {
        view.getClass();
        if (!((AtomicBoolean) shown).compareAndSet(false, notify)) {
            return;
        }
        // Alpha is config.alpha times 255, capped above at 255 and truncated, e.g. 0.5 gives 127.
        drawable.setAlpha((int) MathUtils.coerceAtMost(((Weight) this.config).alpha * 255.0F / 1.0F, 255.0F));
        // Bounds use the view's current width and height; a view not yet measured gives zero
        // bounds.
        drawable.setBounds(0, 0, view.getWidth(), view.getHeight());
        if (anim != null) {
            long duration = anim.durationMs;
            // A fade needs a positive duration and a laid-out view; otherwise, or with no
            // animation config, the drawable is set at once.
            if (duration > 0L && view.isLaidOut()) {
                // Any running fade is cancelled first so only one animator drives the view.
                cancelAnimation();
                if (!((AtomicBoolean) animating).compareAndSet(false, true)) {
                    view.setBackground(drawable);
                    return;
                }
                WeakReference reference = new WeakReference<>(view);
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
                valueAnimator.setDuration(duration);
                valueAnimator.setInterpolator(anim.interpolator);
                valueAnimator.addUpdateListener(new DrawableUpdater(drawable, 5));
                // The drawable becomes the background only when the end listener fires with the
                // view passed to EndActionListener; until then the update listener drives the
                // drawable.
                valueAnimator.addListener(new EndActionListener(target -> {
                    if (target != null) {
                        target.setBackground(drawable);
                    }
                    return kotlin.Unit.INSTANCE;
                }, view));
                animator = valueAnimator;
                valueAnimator.start();
                return;
            }
        }
        view.setBackground(drawable);
    }

    /**
     * fill.a chooses between applying at once and animating; fill.b_4 selects a colour
     * (ResourceSource) or gradient (CallbackSource) spec, and any other spec does nothing. When
     * animating, a TransitionTask built from the factory's lazily resolved dispatcher, renderer,
     * pool and timing is submitted with the direct action and a fallback holding the same
     * arguments.
     */
    public void applyFill(View view, boolean notify, androidx.room.m_2 fill, Integer size, m_2 padding, AnimationConfig anim) {
        TransitionFactory factory = (TransitionFactory) transitions;
        view.getClass();
        boolean animate = fill.a;
        Locator spec = (Locator) fill.b_4;
        if (spec instanceof ResourceSource) {
            int color = ((ResourceSource) spec).color;
            ApplyIntRunnable action = new ApplyIntRunnable(this, view, notify, color, size, padding, anim);
            if (!animate) {
                action.invoke();
                return;
            }
            Integer colorValue = color;
            ApplyIntValue fallback = new ApplyIntValue(this, view, notify, size, padding, anim);
            factory.getClass();
            LazyValue timing = factory.timing;
            ((Dispatcher) factory.dispatcher.getValue())
                    .submit(new TransitionTask(view,
                    new ColorTransitionSpec((TransitionRenderer) factory.renderer.getValue(), (AnimationPool) factory.pool.getValue(), factory.startLayer(colorValue), factory.endLayer(colorValue),
                    (Timing) timing.getValue()), (Timing) timing.getValue(), action, fallback));
            return;
        }
        if (spec instanceof CallbackSource) {
            AdBridge gradient = ((CallbackSource) spec).gradient;
            ApplyListRunnable action = new ApplyListRunnable(this, view, notify, gradient, size, padding, anim);
            if (!animate) {
                action.invoke();
                return;
            }
            // The gradient transition starts and ends on black layers with the factory's gradient
            // layer between them.
            Integer black = Color.BLACK;
            ApplyListValue fallback = new ApplyListValue(this, view, notify, gradient, size, padding, anim);
            factory.getClass();
            LazyValue timing = factory.timing;
            ((Dispatcher) factory.dispatcher.getValue())
                    .submit(new TransitionTask(view,
                    new GradientTransitionSpec((TransitionRenderer) factory.renderer.getValue(), (AnimationPool) factory.pool.getValue(), factory.startLayer(black), factory.gradientLayer, factory.endLayer(black),
                    (Timing) timing.getValue()), (Timing) timing.getValue(), action, fallback));
        }
    }

    /**
     * An inline StringValue is decoded and drawn synchronously; a SplitList is resolved to one
     * source and loaded in a coroutine, and nothing happens when no source resolves or the media
     * is of another type.
     */
    public void renderImage(Object owner, View target, boolean notify, Resource spec, Integer size, m_2 padding) {
        owner.getClass();
        target.getClass();
        Value media = (Value) ((Target) spec.contentSpec).content;
        if (media instanceof StringValue) {
            applyBitmap(target, notify, BitmapCache.decode(((StringValue) media).text), spec.scaleMode, size, padding);
            return;
        }
        if (media instanceof SplitList) {
            ResolvedSource source = MathUtils.resolveSource(((SplitList) media).items);
            if (source != null) {
                TaskScope taskScope = (TaskScope) this.scope;
                int scaleMode = spec.scaleMode;
                // The callback holds only a weak reference to the view, so a pending load does not
                // keep it alive, and it carries the same notify, scale mode, size and padding.
                ImageLoadCallback callback = new ImageLoadCallback();
                target.getClass();
                callback.renderer = this;
                callback.primary = notify;
                callback.scaleMode = scaleMode;
                callback.size = size;
                callback.padding = padding;
                callback.viewRef = new WeakReference<>(target);
                // The TaskScope given to the constructor must be an ImageLoader, or this cast
                // throws ClassCastException.
                ImageLoader loader = (ImageLoader) taskScope;
                loader.getClass();
                BuildersKt.launch(loader.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadTask(loader, source, owner, callback, null, 13));
            }
        }
    }

    /**
     * Stops any running fade.
     */
    public void destroy() {
        cancelAnimation();
    }

    /**
     * Cancels before removing listeners and then clears the field, so calling it twice or with no
     * fade running does nothing.
     */
    public void cancelAnimation() {
        Animator current = (ValueAnimator) animator;
        if (current != null) {
            current.cancel();
            current.removeAllListeners();
        }
        animator = null;
    }

    /**
     * Sets only context, leaving scope, config and the flags null, so the render methods need the
     * three-argument constructor.
     */
    public AdBackgroundRenderer(db0 source) {
        this.context = source;
    }

    /**
     * Each RequestHandler method here throws NullPointerException as soon as it is called.
     */
    @Override
    public Object loadBaseAd(BaseRequest request) {
        throw null;
    }

    @Override
    public Object loadAd(AdRequest request) {
        throw null;
    }

    @Override
    public Object load() {
        throw null;
    }

    @Override
    public Object setEnabled(boolean enabled) {
        throw null;
    }

    @Override
    public Object setVisible(boolean visible) {
        throw null;
    }
}
