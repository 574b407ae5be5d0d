package app.media.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.ads.Base64MediaSource
import app.ads.BufferSource
import app.imageload.BitmapFetcher
import app.media.source.MediaSource
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the result receiver currently waiting for a bitmap, and decodes bitmaps into Results: a
 * source that can't be decoded gives a failure. A temp buffer given as input is used for decoding.
 */
class Wrapper {
    val current = MutableStateFlow<Any?>(null)

    fun decodeBuffer(source: BufferSource, input: Any?, options: BitmapFactory.Options): Result<Bitmap> =
        decode(source, withTempStorage(options, input))

    fun decodeBase64(source: Base64MediaSource, options: BitmapFactory.Options): Result<Bitmap> = decode(source, options)

    fun decodeBufferInput(source: BufferSource, input: Any?): Result<Bitmap> =
        decode(source, withTempStorage(BitmapFactory.Options(), input))

    private fun withTempStorage(options: BitmapFactory.Options, input: Any?): BitmapFactory.Options {
        if (input is ByteArray) options.inTempStorage = input
        return options
    }

    private fun decode(source: MediaSource, options: BitmapFactory.Options): Result<Bitmap> {
        val bitmap = BitmapFetcher.decode(source, options)
        return if (bitmap != null) Result.success(bitmap) else Result.failure(Exception("Can't decode image from $source"))
    }
}
