/*
 * Stores every argument but the color, so each call with an integer passes that value and the
 * stored arguments to owner.applyColor.
 */
package ads.render

import android.view.View
import androidx.core.view.m_2

class ApplyIntValue(
    val owner: AdBackgroundRenderer,
    val view: View,
    val notify: Boolean,
    val size: Int?,
    val padding: m_2?,
    val config: AnimationConfig?
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        owner.applyColor(view, notify, value, size, padding, config)
    }
}
