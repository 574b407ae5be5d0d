// Stand-in: the MRAID renderer's ad controller. The renderer can't be had here; a controller
// keeps the contexts it is given and what is set on it.
package app.mraid

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.ViewGroup
import views.FadeAnimator

open class AdController(private val context: Context, private val hostContext: Context?) {
    fun getContext(): Context = context

    fun getHostContext(): Context? = hostContext

    /** The MRAID view, the expanded container, the orientation saved before expanding, the listener,
     * the close control and the auto-close settings. */
    @JvmField
    var mraidView: MraidView? = null

    @JvmField
    var container: ViewGroup? = null

    @JvmField
    var requestedOrientation: Int? = null

    @JvmField
    var listener: AdListener2? = null

    @JvmField
    var fadeAnimator: FadeAnimator? = null

    @JvmField
    var autoClose = false

    @JvmField
    var closeDelay = 0f

    @JvmField
    var closesScheduled = 0

    /** The activity the controller's context belongs to, if any. */
    fun findActivity(): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    fun scheduleClose() {
        closesScheduled++
    }
}
