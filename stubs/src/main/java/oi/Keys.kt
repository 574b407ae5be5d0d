// Stand-in: kotlinx-coroutines' context keys and base context under short names: x1.b the base
// context, a0_2.a the exception handler's key, h1_2.a the job's key.
package oi

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job

object x1 {
    @JvmField
    val b: CoroutineContext = EmptyCoroutineContext
}

object a0_2 {
    @JvmField
    val a: CoroutineContext.Key<*> = CoroutineExceptionHandler
}

object h1_2 {
    @JvmField
    val a: CoroutineContext.Key<*> = Job
}
