// Stand-in: the MRAID renderer's view, its listener, resize requests and view states.
package app.mraid

import android.content.Context
import android.graphics.Point
import android.webkit.WebView
import android.widget.FrameLayout
import app.ads.OrientationSpec
import loading.LoadError

open class MraidView(context: Context) : FrameLayout(context)

class ResizeRequest(@JvmField val width: Int, @JvmField val height: Int)

enum class ViewState { LOADING, DEFAULT, RESIZED, EXPANDED, HIDDEN }

interface MraidListener {
    fun onViewable(view: MraidView)
    fun onExpandLoadFailed(view: MraidView)
    fun onExpand(view: MraidView)
    fun onLoadFailed(view: MraidView, error: LoadError)
    fun onResize(view: MraidView, request: ResizeRequest, state: ViewState, allowOffscreen: Boolean): Boolean
    fun onLoaded(view: MraidView)
    fun onShowFailed(view: MraidView, error: LoadError)
    fun onOpen(view: MraidView, url: String)
    fun onNavigate(view: MraidView, url: String, point: Point?)
    fun onExpandLoadStart(view: MraidView)
    fun onUseCustomClose(view: MraidView, useCustomClose: Boolean)
    fun onStateChange(view: MraidView, state: ViewState)
    fun onUnload(view: MraidView)
    fun onPageFinished(view: MraidView, url: String, webView: WebView, success: Boolean)
    fun onRenderFailed(view: MraidView, error: LoadError)
    fun onHide(view: MraidView)
    fun onClose(view: MraidView)
    fun onMessage(view: MraidView, message: String)
    fun onClickThrough(view: MraidView, url: String)
    fun onOrientation(view: MraidView, orientation: OrientationSpec)
}
