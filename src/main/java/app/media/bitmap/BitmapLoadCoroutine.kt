/*
 * Picks a bitmap decode call on the Wrapper from the variant flag and the runtime type of the
 * media source. Variant 0 decodes buffer or Base64 sources with RGB_565 options. Any other variant
 * handles only buffer sources, passing the input without options, and returns a failed Result for
 * the rest.
 */
package app.media.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.ads.Base64MediaSource
import app.ads.BufferSource
import app.media.source.MediaSource
import kotlinx.coroutines.CoroutineScope

internal class BitmapLoadCoroutine(private val source: MediaSource, private val decoder: Wrapper, private val input: Any?, private val variant: Int) {

  suspend operator fun invoke(scope: CoroutineScope): Result<Any?>? {
    // Варіант 0 декодує з опціями RGB_565, інший — лише джерела-буфери без опцій.
    if (variant == 0) {
      val options = BitmapFactory.Options()
      // RGB_565 stores two bytes per pixel with no alpha channel, so the bitmap takes half the
      // memory of ARGB_8888.
      options.inPreferredConfig = Bitmap.Config.RGB_565
      options.inJustDecodeBounds = false

      when (source) {
        is BufferSource -> {
          return decoder.decodeBuffer(source, input, options)
        }
        is Base64MediaSource -> {
          return decoder.decodeBase64(source, options)
        }
      }

      // Reached in variant 0 when the source is neither kind, so it throws here instead of
      // returning a failed Result.
      throw NoWhenBranchMatchedException()
    }

    when (source) {
      is BufferSource -> {
        return decoder.decodeBufferInput(source, input)
      }
      else -> {
        return Result.failure(Exception("Unsupported media source type: " + source))
      }
    }
  }

}
