// Stand-in: a merged coroutine body that runs a suspending block in a scope (kind 1).
package s0

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class c_2(private val block: suspend () -> Unit, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = block()
}
