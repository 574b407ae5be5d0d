package ads.render

import android.view.View
import androidx.core.view.m_2
import app.ads.adapter.AdBridge

class ApplyListRunnable(
    val owner: AdBackgroundRenderer,
    val view: View,
    val notify: Boolean,
    val gradient: AdBridge,
    val size: Int?,
    val padding: m_2?,
    val config: AnimationConfig?
) : () -> Unit {
    /**
     * Passes the gradient on unchanged, unlike ApplyListValue, which swaps in new colors.
     */
    override fun invoke() {
        owner.applyGradient(view, notify, gradient, size, padding, config)
    }
}
