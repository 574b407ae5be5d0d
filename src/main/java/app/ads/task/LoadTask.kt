package app.ads.task

import ads.render.ImageLoadCallback
import app.ads.ResolvedSource
import app.images.ImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Loads an image for an owner's background: read and decoded on the IO pool, handed to the
 * callback on the main thread. Kind 13, the background image load, is the one the tree starts.
 */
class LoadTask(
    private val loader: ImageLoader,
    private val source: ResolvedSource,
    owner: Any,
    private val callback: ImageLoadCallback,
    completion: Continuation<Any?>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bitmap = withContext(Dispatchers.IO) { loader.load(source) }
        withContext(Dispatchers.Main) { callback.onLoaded(bitmap) }
    }
}
