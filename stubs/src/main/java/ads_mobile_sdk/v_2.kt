// Stand-in: the ads SDK's merged coroutine body; kind 1 tells a background listener when the app
// went to the background.
package ads_mobile_sdk

import kotlin.coroutines.Continuation
import kotlin.time.Duration
import lifecycle.BackgroundListener

class v_2(
    private val listener: BackgroundListener,
    private val at: Duration,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        listener.onBackgrounded(at)
    }
}
