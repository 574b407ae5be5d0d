/*
 * Holds an animation's length and easing, defaulting to 200 ms with a decelerating curve.
 */
package ads.render

import android.animation.TimeInterpolator
import android.view.animation.DecelerateInterpolator

data class AnimationConfig(
    @JvmField val durationMs: Long = 200L,
    @JvmField val interpolator: TimeInterpolator = DecelerateInterpolator()
)
