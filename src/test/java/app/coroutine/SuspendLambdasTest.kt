/*
 * Drives suspend-lambda classes by hand with resumeWith and a completion continuation that records
 * every Result it receives in done, so each test sees exactly what reaches the caller and when. A
 * block that returns COROUTINE_SUSPENDED pauses the work, and the continuation it saved finishes
 * it later.
 */
package app.coroutine

import app.ads4.ContinuationCallback
import app.ads4.ValidateStateLambda
import app.async.CancellableResume
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SuspendLambdasTest {
    private val done = ArrayList<Result<Any?>>()
    private val completion = Continuation<Any?>(EmptyCoroutineContext) { done.add(it) }

    @Test
    fun chainRunsTheBlockThenReturnsItsResultThenRefuses() {
        var step: Continuation<Any?>? = null
        // The block saves its continuation and suspends, so the first resume delivers nothing.
        // Resuming the saved step with value completes the chain, and a further resume yields a
        // failure instead of running again.
        val chain = SuspendChainLambda({ receiver, cont -> step = cont; assertSame(completion, receiver); COROUTINE_SUSPENDED }, completion, completion)
        chain.resumeWith(Result.success(Unit))
        assertTrue(done.isEmpty())
        step!!.resumeWith(Result.success("value"))
        assertEquals(listOf(Result.success<Any?>("value")), done)
        chain.resumeWith(Result.success(Unit))
        assertEquals("This coroutine had already completed", done[1].exceptionOrNull()!!.message)
    }

    @Test
    fun coroutineLambdaRunsInItsOwnContextAndPassesFailures() {
        val context = kotlinx.coroutines.CoroutineName("own")
        val lambda = SuspendCoroutineLambda(completion, context, { _, cont -> (cont as Continuation<*>).context[kotlinx.coroutines.CoroutineName] }, null)
        lambda.resumeWith(Result.success(Unit))
        assertEquals(listOf(Result.success<Any?>(context)), done)
        // A failed resume reaches completion with its own exception, and the block's never result
        // does not appear ahead of it.
        val failing = SuspendCoroutineLambda(completion, null, { _, _ -> "never" }, null)
        failing.resumeWith(Result.failure(IllegalArgumentException("no")))
        assertEquals("no", done[1].exceptionOrNull()!!.message)
    }

    @Test
    fun validateStateLambdaResumesTheWaitingCoroutine() {
        val resumed = runBlocking {
            suspendCoroutineUninterceptedOrReturn<Any?> {
                val waiting = CancellableResume(1, it.intercepted())
                waiting.prepare()
                // The callback runs before awaitResult, and the value the waiting coroutine ends
                // with is Unit.
                ValidateStateLambda(ContinuationCallback(waiting, 0), 0).invoke()
                waiting.awaitResult()
            }
        }
        assertSame(Unit, resumed)
    }
}
