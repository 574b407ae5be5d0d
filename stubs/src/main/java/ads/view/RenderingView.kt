// Stand-in: the ad SDK's rendering engine view (web, MRAID and video components) and the listener
// it reports to. The engine can't be had here; the view shows nothing
// and keeps its configuration, listener, watermark and load and destroy calls.
package ads.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.FrameLayout
import app.ads.BrokenCreativeInfo
import app.ads.ClickInfo
import app.ads.LoaderConfig
import app.ads.PrivacySheetParams
import core.AdError2
import core.ComponentId
import tracking.ViewabilityEvent

open class RenderingView @JvmOverloads constructor(
    context: Context,
    @JvmField val config: LoaderConfig? = null
) : FrameLayout(context) {
    @JvmField var adViewListener: AdViewListener? = null
    @JvmField var watermark: Drawable? = null
    @JvmField var loaded = false
    @JvmField var destroyed = false

    fun setAdViewListener(listener: AdViewListener) {
        adViewListener = listener
    }

    fun setWatermark(drawable: Drawable) {
        watermark = drawable
    }

    /** Nothing renders here: the load is kept as asked. */
    fun load() {
        loaded = true
    }

    fun destroy() {
        destroyed = true
    }
}

interface AdViewListener {
    fun onAdLoaded(view: Any?)
    fun onAdLoadFailed(view: Any?, error: AdError2)
    fun onAdShown(view: Any?)
    fun onAdShowFailed(view: Any?, error: AdError2)
    fun onAdClicked(view: Any?, component: ComponentId?, click: ClickInfo?)
    fun onAdExpired(view: Any?)
    fun onAdClosed(view: Any?)
    fun onAdExpanded(view: Any?)
    fun onAdCollapsed(view: Any?)
    fun onPrivacySheetRequested(view: Any?, params: PrivacySheetParams)
    fun onBrokenCreative(view: Any?, info: BrokenCreativeInfo)
    fun onAdViewabilityEvent(view: Any?, event: ViewabilityEvent, error: AdError2?)
}
