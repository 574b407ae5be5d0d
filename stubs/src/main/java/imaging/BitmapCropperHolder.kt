// Stand-in: the imaging library's cropper holder.
package imaging

import android.graphics.Bitmap
import android.graphics.Rect

class BitmapCropperHolder(@JvmField val cropper: BitmapCropper)

fun interface BitmapCropper {
    fun crop(bitmap: Bitmap, rect: Rect): Int
}
