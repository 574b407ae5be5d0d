// Stand-in: kotlin's Continuation, context element and empty coroutine context under the short names the code uses.
package sh

typealias c_2<T> = kotlin.coroutines.Continuation<T>

object h_2 {
    @JvmField
    val a: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext
}

typealias e_2 = kotlin.coroutines.CoroutineContext.Element
