// Stand-in: the media library's lower-casing that ignores the device locale.
package z

import java.util.Locale

object a {
    @JvmStatic
    fun J(text: String): String = text.lowercase(Locale.US)
}
