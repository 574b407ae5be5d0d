// Stand-in: the ads SDK's ad request (its config) and the controller it makes for an ad's web
// view, which keeps what it is given.
package ads_mobile_sdk

import android.webkit.WebView

class AdRequest(@JvmField val config: Any?)

class WebViewAdController(@JvmField val config: Any?, @JvmField val webView: WebView, @JvmField val flag: Boolean)
