// Stand-in: the MRAID renderer's ad view; its listener hears the view's named events at a point.
package app.mraid

import android.content.Context
import android.graphics.Point

open class MraidAdView(context: Context) : MraidView(context) {
    lateinit var listener: Listener

    fun interface Listener {
        fun onEvent(view: MraidAdView, name: String, point: Point)
    }
}
