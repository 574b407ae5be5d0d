// Stand-in: the SDK's colour sampling: settings (r_2: a colour when nothing is sampled, b_4
// sample size, c and d the bounds of the sample count) and reading a region's pixels (q_2).
package wf

import android.graphics.Bitmap
import android.graphics.Rect

class r_2(@JvmField val a: Int, @JvmField val b_4: Int, @JvmField val c: Float, @JvmField val d: Float)

class q_2 {
    companion object {
        @JvmStatic
        fun a(bitmap: Bitmap, rect: Rect): IntArray {
            val pixels = IntArray(rect.width() * rect.height())
            bitmap.getPixels(pixels, 0, rect.width(), rect.left, rect.top, rect.width(), rect.height())
            return pixels
        }
    }
}
