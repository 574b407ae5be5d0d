// Stand-in: the media library's audio sink builder (l_2: c processor chain, d built, g audio
// capabilities), the silence skipper (r_2), the sink (n_2) and the audio renderer (p_2).
package rc

import android.content.Context
import android.os.Handler

class l_2(@JvmField val a: Context) {
    @JvmField var c: io.bidmachine.q1_2? = null
    @JvmField var d = false
    @JvmField var g: app.util.w0_2? = null
}

class r_2 : jc.h_2

class n_2(@JvmField val a: l_2)

class p_2(
    @JvmField val a: Context,
    @JvmField val b: b6.k_2,
    @JvmField val c: Handler,
    @JvmField val d: pc.o_2,
    @JvmField val e: n_2
) : pc.d_2
