// Stand-in: the SDK's visibility listener under its short name: b(visible) is told each change,
// a.d() the first sighting; it keeps what it was told.
package bh

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

class a(@JvmField val a: Listener) {
    class Listener(@JvmField val a: FirstSight) {
        @JvmField var b: Any? = null
        @JvmField val d = AtomicBoolean()
        @JvmField val told = CopyOnWriteArrayList<Boolean>()

        fun b(visible: Boolean) {
            told.add(visible)
        }
    }

    fun interface FirstSight {
        fun d()
    }
}
