// Stand-in: kotlinx-coroutines' base context under a short name: x1.b.
package oi

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object x1 {
    @JvmField
    val b: CoroutineContext = EmptyCoroutineContext
}
