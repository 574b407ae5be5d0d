// Stand-in: the ads SDK's merged coroutine body; kind 20 runs a suspending block given in its
// compiled form (a function of the continuation).
package ads_mobile_sdk

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class d2_2(private val block: Any?, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? =
        suspendCoroutineUninterceptedOrReturn { (block as (Continuation<Any?>) -> Any?).invoke(it) }
}
