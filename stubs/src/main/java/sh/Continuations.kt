// Stand-in: kotlin's Continuation and empty coroutine context under the short names the code uses.
package sh

typealias c_2<T> = kotlin.coroutines.Continuation<T>

object h_2 {
    @JvmField
    val a: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext
}
