// Stand-in: the ads SDK's merged coroutine body; kind 5 tells an overlay listener it was closed.
package ads_mobile_sdk

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class bh0(private val target: Any?, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (target as ih0).a()
    }
}
