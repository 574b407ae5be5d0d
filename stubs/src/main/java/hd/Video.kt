// Stand-in: the media library's video renderer builder (g: b built, c codec selector, d allowed
// joining time in ms, e event handler, f listener, g dropped frames to notify), the renderer it
// builds (j_2) and the frame-rendered listener (i_2).
package hd

import android.content.Context
import android.os.Handler

class g(@JvmField val a: Context) {
    @JvmField var b = false
    @JvmField var c: b6.k_2? = null
    @JvmField var d = 0L
    @JvmField var e: Handler? = null
    @JvmField var f: pc.o_2? = null
    @JvmField var g = 0
}

class j_2(@JvmField val a: g) : pc.d_2

fun interface i_2 {
    fun a(codec: yc.h_2, presentationTimeUs: Long, nanoTime: Long)
}
