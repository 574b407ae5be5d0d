package app.values;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

/**
 * Follows an animator's progress on a drawable. Kind 5 fades the drawable in: its alpha goes from
 * 0 to the alpha it had when the updater was made.
 */
public final class DrawableUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final Drawable drawable;
    public final int kind;
    private final int alpha;

    public DrawableUpdater(Drawable drawable, int kind) {
        this.drawable = drawable;
        this.kind = kind;
        this.alpha = drawable.getAlpha();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        drawable.setAlpha((int) (alpha * (Float) animator.getAnimatedValue()));
    }
}
