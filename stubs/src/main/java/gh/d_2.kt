// Stand-in: the SDK's visibility tracker under its short name: j the weakly held view, a_3 its
// listener holder, h the checks a visible view passes, g whether it was last seen visible, e and
// f its running flags (e() stops it).
package gh

import android.view.View
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

class d_2(view: View, @JvmField val a_3: bh.a, checks: List<eh.a>) {
    @JvmField val j: WeakReference<View>? = WeakReference(view)
    @JvmField val h = ArrayList(checks)
    @JvmField val g = AtomicBoolean()
    @JvmField val e = AtomicBoolean(true)
    @JvmField val f = AtomicBoolean(true)

    fun e() {
        e.set(false)
    }
}
