package ads.render

import android.view.View
import androidx.core.view.m_2
import app.ads.adapter.AdBridge

class ApplyListRunnable(
    val owner: AdBackgroundRenderer,
    val view: View,
    val animate: Boolean,
    val response: AdBridge,
    val startValue: Int?,
    val listener: m_2?,
    val config: AnimationConfig?
) : () -> Unit {
    /**
     * Passes the response on unchanged, unlike ApplyListValue, which swaps in new colors.
     */
    override fun invoke() {
        owner.applyGradient(view, animate, response, startValue, listener, config)
    }
}
