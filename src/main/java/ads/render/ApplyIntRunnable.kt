/*
 * Stores every argument of a color change, so that a later call with no arguments passes them
 * unchanged to owner.applyColor.
 */
package ads.render

import android.view.View
import androidx.core.view.m_2

class ApplyIntRunnable(
    val owner: AdBackgroundRenderer,
    val view: View,
    val notify: Boolean,
    val value: Int,
    val size: Int?,
    val padding: m_2?,
    val config: AnimationConfig?
) : () -> Unit {
    override fun invoke() {
        owner.applyColor(view, notify, value, size, padding, config)
    }
}
