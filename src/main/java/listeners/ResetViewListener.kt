package listeners

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** Puts view back to its untransformed, opaque state when the animation ends. */
class ResetViewListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.translationX = 0f
        view.translationY = 0f
        view.scaleX = 1f
        view.scaleY = 1f
        view.rotation = 0f
        view.alpha = 1f
    }
}
