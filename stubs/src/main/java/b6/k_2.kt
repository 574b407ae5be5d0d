// Stand-in: the media library's codec selector for a context.
package b6

import android.content.Context

class k_2(@JvmField val a: Context)
