// Stand-in: the ad SDK's web helpers: logging with lazy messages (t_2), a page to load (m_2:
// baseUrl, d its MIME type) and its web view (j0_2: g is set once destroyed; i loads html).
package wb

import android.content.Context
import android.util.Log
import android.webkit.WebView
import java.util.concurrent.atomic.AtomicBoolean

object t_2 {
    @JvmStatic
    fun i(tag: String, message: () -> String) {
        Log.i(tag, message())
    }

    @JvmStatic
    fun a(tag: String, message: () -> String) {
        Log.d(tag, message())
    }
}

class m_2(@JvmField val baseUrl: String?, @JvmField val d: String?)

class j0_2(context: Context) : WebView(context) {
    @JvmField
    val g = AtomicBoolean()

    fun i(baseUrl: String?, html: String, mimeType: String?) {
        loadDataWithBaseURL(baseUrl, html, mimeType, "UTF-8", null)
    }
}
