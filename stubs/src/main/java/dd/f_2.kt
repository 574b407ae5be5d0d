// Stand-in: the media library's text renderer, reporting to output on looper's thread.
package dd

import android.os.Looper

class f_2(@JvmField val a: pc.o_2, @JvmField val b: Looper) : pc.d_2
