/*
 * Calls onEnd with the view when an animation ends, but never after a cancel. The weak reference
 * lets the view be collected, so onEnd may receive null.
 */
package ads.render

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import java.lang.ref.WeakReference

class EndActionListener(val onEnd: (View?) -> Unit, view: View) : AnimatorListenerAdapter() {

    val targetRef = WeakReference(view)
    var cancelled = false

    override fun onAnimationEnd(animation: Animator) {
        if (!cancelled) onEnd(targetRef.get())
    }

    /**
     * Android calls onAnimationEnd after onAnimationCancel, so this flag stops onEnd for a
     * cancelled run.
     */
    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
    }
}
