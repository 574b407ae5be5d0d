// Stand-in: kotlin's Continuation and context element under the short names the code uses.
package sh

typealias c_2<T> = kotlin.coroutines.Continuation<T>

typealias e_2 = kotlin.coroutines.CoroutineContext.Element
