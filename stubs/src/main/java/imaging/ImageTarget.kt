// Stand-in: an image view waiting for its bitmap; shown is set by the first load shown in it.
package imaging

import android.widget.ImageView
import java.util.concurrent.atomic.AtomicBoolean

class ImageTarget(@JvmField val imageView: ImageView) {
    @JvmField
    val shown = AtomicBoolean()
}
