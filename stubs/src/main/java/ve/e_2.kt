// Stand-in: the SDK's loaded resource; m is its uri once loaded.
package ve

import android.net.Uri

class e_2 {
    @JvmField
    var m: Uri? = null
}
