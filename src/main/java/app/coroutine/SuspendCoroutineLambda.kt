/*
 * Runs a suspend block as a ContinuationImpl bound to the given context: the first invokeSuspend
 * calls block with receiver and this continuation, the second returns the resumed result, and
 * later calls fail as already completed.
 */
package app.coroutine

import app.continuation.ContinuationImpl
import app.util.ErrorUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class SuspendCoroutineLambda(completion: Continuation<Any?>?, context: CoroutineContext?, val block: Function2<Any?, Continuation<Any?>, Any?>,
                             val receiver: Continuation<Any?>?) : ContinuationImpl(completion, context) {
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                // Because label moves before getOrThrow, a failed start still advances the state.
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
