package app.image

import android.graphics.BitmapFactory
import app.media.source.MediaSource
import kotlin.coroutines.CoroutineContext

/** An image to load into a view: what and how big, where the view work runs, the decode options. */
class ImageLoadTask(
    @JvmField val request: Request,
    @JvmField val environment: Environment,
    @JvmField val options: BitmapFactory.Options?,
) {
    /** The source, the largest side allowed, the size aimed at, and how the limit is worked out. */
    class Request(
        @JvmField val source: MediaSource,
        @JvmField val maxSize: Int,
        @JvmField val targetSize: Int,
        @JvmField val sizeMode: SizeMode,
    )

    /** Kind 1 keeps maxSize as given; other kinds derive the limit from targetSize and the view. */
    class SizeMode(@JvmField val kind: Int)

    class Environment(@JvmField val dispatcher: Lazy<CoroutineContext>)
}
