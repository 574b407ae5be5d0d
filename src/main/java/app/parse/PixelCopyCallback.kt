/*
 * Receives a PixelCopy result and routes it by mode: mode 0 goes to Ih.a, mode 1 to j_2.a with a
 * bitmap callback, and other modes report to a BitmapCallback.
 */
package app.parse

import android.graphics.Bitmap
import android.view.PixelCopy
import app.capture.BitmapCallback
import com.inmobi.media.Ih
import com.vungle.ads.internal.util.j_2
import kotlin.jvm.internal.w_2

class PixelCopyCallback(val mode: Int, val target: Any?, val bitmap: Any?) :
    PixelCopy.OnPixelCopyFinishedListener {

    override fun onPixelCopyFinished(copyResult: Int) {
        when (mode) {
            0 -> Ih.a(
                target as w_2,
                bitmap as Ih,
                copyResult
            )
            1 -> j_2.a(
                target as (Bitmap?) -> Unit,
                bitmap as Bitmap,
                copyResult
            )
            else -> {
                // Only PixelCopy.SUCCESS hands the bitmap to onSuccess, and every other result
                // code, timeouts included, calls onFailure without it.
                if (copyResult == PixelCopy.SUCCESS) {
                    (target as BitmapCallback).onSuccess(
                        bitmap as Bitmap
                    )
                } else {
                    (target as BitmapCallback).onFailure()
                }
            }
        }
    }
}
