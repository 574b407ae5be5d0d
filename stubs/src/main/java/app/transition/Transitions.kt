// Stand-in: the renderer's colour-transition machinery (an off-screen renderer, its animation pool,
// layers and timing). No renderer runs here: the dispatcher runs a submitted transition's action on
// the main thread, the same drawing as a fill without animation.
package app.transition

import android.view.View
import lang.LazyValue

class TransitionRenderer

class AnimationPool

class Timing

class ColorTransitionSpec(
    @JvmField val renderer: TransitionRenderer,
    @JvmField val pool: AnimationPool,
    @JvmField val start: Any?,
    @JvmField val end: Any?,
    @JvmField val timing: Timing,
)

class GradientTransitionSpec(
    @JvmField val renderer: TransitionRenderer,
    @JvmField val pool: AnimationPool,
    @JvmField val start: Any?,
    @JvmField val gradient: Any?,
    @JvmField val end: Any?,
    @JvmField val timing: Timing,
)

class TransitionTask(
    @JvmField val view: View,
    @JvmField val spec: Any,
    @JvmField val timing: Timing,
    @JvmField val action: () -> Unit,
    @JvmField val fallback: Any,
)

class TransitionFactory {
    @JvmField val dispatcher: Lazy<app.dispatch.Dispatcher> = lazy { app.dispatch.Dispatcher() }
    @JvmField val renderer: Lazy<TransitionRenderer> = lazy { TransitionRenderer() }
    @JvmField val pool: Lazy<AnimationPool> = lazy { AnimationPool() }
    @JvmField val timing = LazyValue { Timing() }
    @JvmField val gradientLayer: Any? = null

    fun startLayer(color: Int?): Any? = color

    fun endLayer(color: Int?): Any? = color
}
