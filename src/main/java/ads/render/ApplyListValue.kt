package ads.render

import android.view.View
import androidx.core.view.m_2
import app.ads.GradientType
import app.ads.SwipeDirection
import app.ads.adapter.AdBridge

class ApplyListValue(
    val owner: AdBackgroundRenderer,
    val view: View,
    val animate: Boolean,
    val response: AdBridge,
    val startValue: Int?,
    val listener: m_2?,
    val config: AnimationConfig?
) : (List<Int>) -> Unit {
    /**
     * Keeps the response's gradient type and swipe direction, and replaces only its colors. The
     * casts throw if those fields hold other types.
     */
    override fun invoke(colors: List<Int>) {
        owner.applyGradient(
            view, animate,
            AdBridge(response.tertiary as GradientType, response.primary as SwipeDirection, colors),
            startValue, listener, config
        )
    }
}
