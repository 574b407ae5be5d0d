// Stand-in: the ads SDK's ad web view, native ad rendering parts (view holder, assets, AdChoices,
// icons), presenters and the window holders the validator view is removed from.
package ads_mobile_sdk

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import com.google.android.libraries.ads.mobile.sdk.common.AdChoicesPlacement
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import values.WebViewListener
import values.WindowRef

/** The SDK's web view; its settings store holds what the ad set on it. */
class AdWebView(context: Context) : WebView(context) {
    val settingsStore = SettingsStore()

    @JvmField
    var listener: WebViewListener? = null

    @JvmField
    var onPageReady: Runnable? = null
}

class AdDataHolder(@JvmField val data: Any?)

class ScreenOptions(@JvmField val fullScreen: Boolean)

class VisibilityState(@JvmField val visible: Boolean)

class AttachController {
    @JvmField
    val attached = AtomicBoolean()
}

class ContainerState(@JvmField val controller: AttachController)

/** Views of a native ad, found by their asset tags. */
class NativeAdViewHolder(
    private val rootView: ViewGroup?,
    private val overlayContainer: ViewGroup?,
    private val scaleType: ImageView.ScaleType?,
) : WindowRef {
    private val tagged = HashMap<String, View>()

    fun getRootView(): View? = rootView

    fun getOverlayContainer(): ViewGroup? = overlayContainer

    fun getScaleType(): ImageView.ScaleType? = scaleType

    fun findViewByTag(tag: String): View? = tagged[tag]

    fun tagView(view: View, tag: String) {
        tagged[tag] = view
    }
}

class AdChoicesInfo(@JvmField val placement: AdChoicesPlacement)

/** The SDK's own AdChoices icon. */
class AdChoicesIcon(context: Context, @JvmField val info: AdChoicesInfo, params: RelativeLayout.LayoutParams) : ImageView(context) {
    init {
        layoutParams = params
    }
}

class IconHolder(@JvmField val drawable: Drawable?)

class NativeAdAssets {
    @JvmField
    var adChoicesView: View? = null

    @JvmField
    var adChoicesPlacement: AdChoicesPlacement? = null

    @JvmField
    var adChoicesInfo: AdChoicesInfo? = null

    @JvmField
    var mediaView: AdWebView? = null

    @JvmField
    var icon: IconHolder? = null

    @JvmField
    var watermark = ""
}

class IconSource(@JvmField val drawable: Drawable?, @JvmField val asset: NativeAdAssets)

/** Texts of the assets, read from the flags. */
class AssetStrings(private val flags: Flags) {
    fun resolve(default: Any, key: String, type: FlagType): Any = flags.read(default, key, type)
}

object AdsDefaults {
    @JvmField
    val STRING_TYPE = FlagType.STRING
}

class NativeAdRenderer(
    @JvmField val assets: NativeAdAssets,
    @JvmField val extras: json.JsonTree?,
    @JvmField val assetStrings: AssetStrings,
    @JvmField val scope: CoroutineScope,
    @JvmField val iconState: IconSource,
) {
    /** The media container the last update task ran on. */
    @JvmField
    var updatedContainer: ViewGroup? = null

    /** A container that already shows the media view is kept as it is. */
    fun canReuse(container: ViewGroup): Boolean {
        val media = assets.mediaView
        return media != null && media.parent === container
    }

    companion object {
        @JvmField
        val DEFAULT_SCALE_TYPE = ImageView.ScaleType.CENTER_CROP
    }
}

class ContextSource(private val context: Context?) {
    fun getContext(): Context? = context
}

/** Renders the ad into a new container, in the context given. */
class AdPresenter(@JvmField val contextSource: ContextSource, @JvmField val fallbackContext: Context) {
    private var containerView: View? = null

    fun getContainerView(): View? = containerView

    fun renderAd(context: Context): Any {
        val container = FrameLayout(context)
        containerView = container
        return container
    }
}

class WindowManagerHolder(@JvmField val ref: WeakReference<WindowManager?>)

class ActivityRefHolder(@JvmField val windowRef: WeakReference<WindowRef?>)

class WindowHolder(
    @JvmField val windowManagerHolder: WindowManagerHolder,
    @JvmField val activityRefHolder: AtomicReference<ActivityRefHolder>,
)

/** Updates the native ad view's media container. */
class AdViewUpdateTask(
    private val renderer: NativeAdRenderer,
    private val container: ViewGroup?,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        renderer.updatedContainer = container
    }
}
