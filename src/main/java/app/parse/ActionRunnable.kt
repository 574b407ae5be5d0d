/*
 * Runs the action through ka_2.a for mode 0, else ka_2.b.
 */
package app.parse

import com.inmobi.media.ka_2
import kotlin.jvm.internal.a0_2

class ActionRunnable(
    val action: a0_2,
    val mode: Int
) : Runnable {

    override fun run() {
        if (mode == 0) ka_2.a(action) else ka_2.b(action)
    }
}
