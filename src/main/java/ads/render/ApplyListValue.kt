package ads.render

import android.view.View
import androidx.core.view.m_2
import app.ads.GradientType
import app.ads.SwipeDirection
import app.ads.adapter.AdBridge

class ApplyListValue(
    val owner: AdBackgroundRenderer,
    val view: View,
    val notify: Boolean,
    val gradient: AdBridge,
    val size: Int?,
    val padding: m_2?,
    val config: AnimationConfig?
) : (List<Int>) -> Unit {
    /**
     * Keeps the gradient's type and swipe direction, and replaces only its colors. The
     * casts throw if those fields hold other types.
     */
    override fun invoke(colors: List<Int>) {
        owner.applyGradient(
            view, notify,
            AdBridge(gradient.tertiary as GradientType, gradient.primary as SwipeDirection, colors),
            size, padding, config
        )
    }
}
