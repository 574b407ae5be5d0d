// Stand-in: the ad SDK's web view for rich media ads.
package app.mraid

import android.content.Context
import android.webkit.WebView

open class i0_2(context: Context) : WebView(context)
