package ads.view

import ads_mobile_sdk.AdRequest
import ads_mobile_sdk.WebViewAdController
import android.webkit.WebView
import ads.playable.MainThread
import kotlin.Unit as KotlinUnit
import element.AdElement
import kotlin.jvm.internal.Lambda
import app.ads4.ValidateStateLambda

/** Runs one of several tasks selected by [kind]. */
class WebViewAdTask : Lambda<Any?>, () -> Any? {
    val kind: Int
    val flag: Boolean
    val target: Any?
    val extra: Any?

    constructor(request: AdRequest, view: WebView, flag: Boolean) : super(0) {
        // Kind 1 returns the new WebViewAdController instead of KotlinUnit.
        kind = 1
        target = request
        extra = view
        this.flag = flag
    }

    /**
     * For kind 0, target must be a BannerAdView and extra a function. Any kind other than 0 or 1
     * needs an AdElement and a ValidateStateLambda. A mismatch throws ClassCastException only when
     * invoked.
     */
    constructor(target: Any?, flag: Boolean, extra: () -> Any?, kind: Int) : super(0) {
        this.kind = kind
        this.target = target
        this.flag = flag
        this.extra = extra
    }

    override fun invoke(): Any? = when (kind) {
        0 -> {
            target as BannerAdView
            // Collapse runs before the follow-up action is handed to the main thread.
            target.collapse()
            MainThread.post(
                AdCollapseAction(
                    target,
                    flag,
                    extra as () -> Any?,
                ),
            )
            KotlinUnit
        }
        1 -> {
            val request = target as AdRequest
            WebViewAdController(request.config, extra as WebView, flag)
        }
        else -> {
            (target as AdElement).setState(flag)
            (extra as ValidateStateLambda).invoke()
            KotlinUnit
        }
    }
}
