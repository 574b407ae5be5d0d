// Stand-in: the ads SDK's internal types under the "values" package.
package values

import ads_mobile_sdk.H5GmsgHandler
import ads_mobile_sdk.PendingSession
import ads_mobile_sdk.TelemetryEvent
import ads_mobile_sdk.TraceExporting
import ads_mobile_sdk.TraceFiltering
import ads_mobile_sdk.TraceSampling
import ads_mobile_sdk.TraceTagging
import kotlin.coroutines.CoroutineContext

/** An error the SDK expects; traced work rethrows it unchanged. */
open class ExpectedException(message: String?) : RuntimeException(message)

/** A coroutine context key of the SDK. */
class ContextKey : CoroutineContext.Key<CoroutineContext.Element>

object TelemetrySource {
    /** The options of a root span: sampled, filtered, exported and tagged by default. */
    @JvmStatic
    fun event() = TelemetryEvent(TraceSampling(), TraceFiltering(), TraceExporting(), TraceTagging())
}

/** A window an ad view may be shown in. */
interface WindowRef

/** Listens to the SDK's web view. */
interface WebViewListener

/** A scope that a request's work is held in. */
/** A result whose value b is the request the scope was made for. */
class ScopeHolder @JvmOverloads constructor(request: Any? = null) : ads_mobile_sdk.xu0(request)

class SessionTask(private val session: PendingSession) {
    fun getSession() = session
}

/** The H5 handler's callbacks of one ad; kind 0 for an interstitial, 1 for a rewarded ad. */
class CallbackAdapter(@JvmField val handler: H5GmsgHandler, @JvmField val kind: Int)
