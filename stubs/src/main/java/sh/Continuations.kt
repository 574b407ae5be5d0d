// Stand-in: kotlin's Continuation under the short name the code uses.
package sh

typealias c_2<T> = kotlin.coroutines.Continuation<T>
