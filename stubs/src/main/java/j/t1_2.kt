// Stand-in: the SDK's resource loader: f the resource, h the pending requests; p() notes when
// none is left, h(...) keeps the loaded uri with the context it was loaded for.
package j

import android.content.Context
import android.net.Uri
import java.util.concurrent.CopyOnWriteArrayList

class t1_2(@JvmField val f: ve.e_2) {
    @JvmField val h = CopyOnWriteArrayList<Any?>()
    @JvmField var done = false
    @JvmField var loaded: Uri? = null

    fun p() {
        done = h.isEmpty()
    }

    companion object {
        @JvmStatic
        fun h(loader: t1_2, context: Context, uri: Uri) {
            loader.loaded = uri
        }
    }
}
