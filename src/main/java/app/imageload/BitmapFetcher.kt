package app.imageload

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import app.ads.Base64MediaSource
import app.ads.BufferSource
import app.ads4.ContinuationCallback
import app.media.source.MediaSource

/** Decodes the bitmap of a media source. */
object BitmapFetcher {
    /** Delivers the source's bitmap for the view to callback, or null when it can't be decoded. */
    @JvmStatic
    fun fetch(view: View, options: BitmapFactory.Options?, source: MediaSource, callback: ContinuationCallback) {
        callback.deliver(decode(source, options))
    }

    /** The bitmap of a buffer or base64 source; null for other sources or undecodable bytes. */
    @JvmStatic
    fun decode(source: MediaSource, options: BitmapFactory.Options?): Bitmap? {
        val bytes = when (source) {
            is BufferSource -> source.buffer.duplicate().let { buffer -> ByteArray(buffer.remaining()).also { buffer.get(it) } }
            is Base64MediaSource -> try {
                Base64.decode(source.base64, Base64.DEFAULT)
            } catch (e: IllegalArgumentException) {
                return null
            }
            else -> return null
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
    }
}
