// Stand-in: the SDK's resource request (d_2) and the callbacks told when it failed (p) or gave a
// uri (s).
package we

import android.net.Uri

class d_2(@JvmField val a: String)

interface i_2 {
    fun p(request: d_2)

    fun s(request: d_2, uri: Uri)
}
