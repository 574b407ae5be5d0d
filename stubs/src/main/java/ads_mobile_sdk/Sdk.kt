// Stand-in: the ads SDK's small holders and helpers that its lambdas run against: analytics
// hookup, picture-in-picture ads, view signals, web view hosts, state machines, params responses
// and the providers of the deep-link and app-set clients.
package ads_mobile_sdk

import android.content.Context
import android.util.Log
import android.view.View

/** An analytics SDK that ad events are logged to. */
interface AnalyticsConnector

object SdkHelpers {
    /** The analytics SDK attached, if any. */
    @JvmField
    var analytics: AnalyticsConnector? = null

    @JvmStatic
    fun log(priority: Int, message: String, e: Throwable?) {
        Log.println(priority, "Ads", if (e == null) message else message + "\n" + Log.getStackTraceString(e))
    }

    @JvmStatic
    fun attachAnalytics(connector: AnalyticsConnector, replace: Boolean) {
        if (replace || analytics == null) analytics = connector
    }
}

class FirebaseAnalyticsLoader(
    @JvmField val traceFactory: TelemetryReporter,
    @JvmField val flags: Flags,
    @JvmField val context: Context,
)

class PipAdController(@JvmField val traceFactory: TelemetryReporter, @JvmField val traceOptions: TelemetryEvent) {
    @JvmField
    var userClosed = false

    fun handleUserClosed() {
        userClosed = true
    }
}

class ViewSignalsProvider(private val signals: Any?) {
    fun getViewSignals() = signals
}

class GmaWebViewContainer(@JvmField val view: View)

class GmaWebViewHost(@JvmField val gmaWebViewContainer: GmaWebViewContainer)

class StateMachine {
    @JvmField
    var state = 0

    fun transition(to: Int) {
        state = to
    }
}

class DeepLinkServiceProvider(@JvmField val context: Context)

class AppSetClientProvider(@JvmField val context: Context)

class ParamsResponse(@JvmField val params: String, @JvmField val errors: List<String>?)
