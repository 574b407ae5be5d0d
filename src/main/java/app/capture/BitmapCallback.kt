package app.capture

import android.graphics.Bitmap

/** Receives a captured bitmap, or hears that the capture failed. */
interface BitmapCallback {
    fun onSuccess(bitmap: Bitmap)

    fun onFailure()
}
