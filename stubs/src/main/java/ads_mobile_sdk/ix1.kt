// Stand-in: the ads SDK's suspending task, called with its caller's continuation.
package ads_mobile_sdk

import kotlin.coroutines.Continuation

fun interface ix1 {
    fun invoke(continuation: Continuation<Any?>): Any?
}
