// Stand-in: the MRAID renderer's ad controller. The renderer can't be had here; a controller
// keeps the contexts it is given.
package app.mraid

import android.content.Context

open class AdController(private val context: Context, private val hostContext: Context?) {
    fun getContext(): Context = context

    fun getHostContext(): Context? = hostContext
}
