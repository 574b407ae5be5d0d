// Stand-in: the ads SDK's overlay presenter: its container, the views it tracks and the listener
// told when the overlay is closed.
package ads_mobile_sdk

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import java.util.concurrent.atomic.AtomicReference

class ag2(@JvmField var i: OverlayContainer?, listener: ih0?) {
    @JvmField
    val b_4 = TrackedViews()

    @JvmField
    val j = AtomicReference(listener)

    /** Takes the container out of its parent. */
    fun a(container: ViewGroup) {
        (container.parent as? ViewGroup)?.removeView(container)
    }
}

/** The overlay's container; i is the frame shown in it. */
class OverlayContainer(context: Context) : FrameLayout(context) {
    @JvmField
    var i: View? = null
}

/** Views being tracked; a(view, true) adds one, a(view, false) drops it and tells if it was there. */
class TrackedViews {
    private val views = HashSet<View>()

    fun a(view: View, add: Boolean): Boolean = if (add) views.add(view) else views.remove(view)
}
