// Stand-in: the media library's metadata renderer, reporting to output on looper's thread.
package zc

import android.os.Looper

class b_2(@JvmField val a: pc.o_2, @JvmField val b: Looper) : pc.d_2
