package steps

import android.animation.Animator
import android.view.View

/** One step of a view animation. */
interface AnimationStep {
    /** Whether the view may be reset when the animation ends. */
    fun isReady(): Boolean

    /** The animator of this step on view, played backwards when reverse. */
    fun build(view: View, reverse: Boolean): Animator
}
