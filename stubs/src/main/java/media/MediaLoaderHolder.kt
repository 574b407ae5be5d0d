// Stand-in: the media library's loader holder, whose loader is handed the holder itself.
package media

import android.net.Uri
import loading.LoadCallback

class MediaLoaderHolder(@JvmField val loader: MediaLoader)

fun interface MediaLoader {
    fun load(holder: MediaLoaderHolder, uri: Uri, callback: LoadCallback)
}
