// Stand-in: an image view waiting for its bitmap; shown is set by the first load shown in it;
// handler, viewRef and drawable are what is set on it.
package imaging

import android.widget.ImageView
import java.util.concurrent.atomic.AtomicBoolean

class ImageTarget(@JvmField val imageView: ImageView) {
    @JvmField
    val shown = AtomicBoolean()

    /** The loader, the view held weakly and the drawable to set on it. */
    @JvmField
    var handler: Any? = null

    @JvmField
    var viewRef: Any? = java.lang.ref.WeakReference(imageView)

    @JvmField
    var drawable: Any? = null
}
