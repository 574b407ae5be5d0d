// Stand-in: the renderer's conversion of a point from pixels to dp of a view's screen.
package geometry

import android.graphics.Point
import android.view.View

object Points {
    @JvmStatic
    fun toDp(view: View, point: Point): Point {
        val density = view.resources.displayMetrics.density
        return Point((point.x / density).toInt(), (point.y / density).toInt())
    }
}
