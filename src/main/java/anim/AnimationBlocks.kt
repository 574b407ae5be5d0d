package anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.recyclerview.widget.c_2
import app.ads.adapter.AdBridge
import kotlinx.coroutines.CoroutineScope
import steps.AnimationStep
import kotlin.coroutines.Continuation

/**
 * Builds the steps' animators for view and plays them through the bridge; immediate ends them at
 * once. onDone runs when they end.
 */
class AnimateBlock(
    private val reverse: Boolean,
    private val steps: ArrayList<*>,
    private val view: View,
    private val bridge: AdBridge,
    private val spec: c_2,
    private val immediate: Boolean,
    private val onDone: (() -> Any?)?,
    continuation: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val animators = steps.map { (it as AnimationStep).build(view, reverse) }
        AdBridge.animate(bridge, view, spec, steps, animators) { onDone?.invoke() }
        if (immediate) {
            (bridge.secondary as Map<*, *>)[view]?.let { (it as Animator).end() }
        }
        return Unit
    }
}

/** Cancels the animator set running on view. */
class CancelBlock(private val bridge: AdBridge, private val view: View, continuation: Continuation<*>?, private val kind: Int) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        (bridge.secondary as MutableMap<*, *>).remove(view)?.let { (it as Animator).cancel() }
        return Unit
    }
}

/** Drops view's entry from the running animator sets when its set ends. */
class RemoveOnEndListener(private val view: View, private val running: MutableMap<*, *>) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (running[view] === animation) {
            running.remove(view)
        }
    }
}

/** Calls onEnd with view when the animation ends. */
class EndCallbackListener(private val onEnd: (Any?) -> Any?, private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        onEnd(view)
    }
}
