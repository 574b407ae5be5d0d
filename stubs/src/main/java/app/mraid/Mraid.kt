// Stand-in: the MRAID renderer's view (its state, parts, visibility and close), its listener,
// resize requests and view states.
package app.mraid

import android.content.Context
import android.graphics.Point
import android.webkit.WebView
import android.widget.FrameLayout
import app.ads.OrientationSpec
import loading.LoadError

open class MraidView(context: Context) : FrameLayout(context) {
    /** The view's parts; presenter is told its events. */
    class Components(@JvmField val presenter: MraidPresenter)

    @JvmField
    val components = Components(MraidPresenter())

    @JvmField
    val visible = java.util.concurrent.atomic.AtomicBoolean(true)

    @JvmField
    val loaded = java.util.concurrent.atomic.AtomicBoolean(false)

    @JvmField
    var closed = false

    private var state = ViewState.DEFAULT

    fun getMraidViewState() = state

    fun setViewState(state: ViewState) {
        this.state = state
    }

    fun close() {
        closed = true
    }

    /** Whether the view can be hidden: it is shown. */
    fun hidden(): Boolean = visible.get()
}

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
