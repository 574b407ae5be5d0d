package ads.render

import android.view.View
import androidx.core.view.m_2

/**
 * Binds every applyColor argument except the color, which the invoke caller supplies.
 */
class ApplyIntValue(
    val owner: AdBackgroundRenderer,
    val view: View,
    val animate: Boolean,
    val startValue: Int?,
    val listener: m_2?,
    val config: AnimationConfig?
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        owner.applyColor(view, animate, value, startValue, listener, config)
    }
}
