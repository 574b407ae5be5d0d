/*
 * Wraps a suspend block as a restricted continuation with a three-step label: the first
 * invokeSuspend calls block with receiver and this continuation, the second returns the resumed
 * result, and any later call fails as already completed.
 */
package app.coroutine

import app.continuation.RestrictedContinuationBase
import app.util.ErrorUtils
import kotlin.coroutines.Continuation

class SuspendChainLambda(val block: Function2<Any?, Continuation<Any?>, Any?>, completion: Continuation<Any?>?, val receiver: Continuation<Any?>?) : RestrictedContinuationBase(completion) {
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                label = 1
                result.getOrThrow()
                return block.invoke(receiver, this)
            }

            1 -> {
                label = 2
                return result.getOrThrow()
            }

            else -> ErrorUtils.fail("This coroutine had already completed")
        }
        return null
    }
}
