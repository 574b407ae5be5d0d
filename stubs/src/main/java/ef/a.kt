// Stand-in: the ad SDK's element shown by a view (A); f.e is the layout the model gives it and w
// its current layout.
package ef

import android.view.View

open class a(id: String, private val view: View?) : df.s_2(id) {
    @JvmField var w: dg.v_2? = null
    @JvmField val f = Model()

    fun A(): View? = view

    class Model {
        @JvmField var e: dg.v_2? = null
    }
}
