package app.continuation

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * A coroutine step machine: each resume runs invokeSuspend with the result, and once a step
 * returns something other than COROUTINE_SUSPENDED the outcome goes on to the completion.
 * Without a context of its own it runs in the completion's.
 */
abstract class ContinuationImpl(
    @JvmField val completion: Continuation<Any?>?,
    private val ownContext: CoroutineContext?,
) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = ownContext ?: completion?.context ?: EmptyCoroutineContext

    protected abstract fun invokeSuspend(result: Result<Any?>): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result)
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}

/** A step machine that runs in its completion's context. */
abstract class RestrictedContinuationBase(completion: Continuation<Any?>?) : ContinuationImpl(completion, null)

/** A suspend lambda's step machine: create gives a fresh copy bound to a value and completion. */
abstract class SuspendLambdaBase(arity: Int, completion: Continuation<Any?>?) : RestrictedContinuationBase(completion) {
    abstract fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?>
}
