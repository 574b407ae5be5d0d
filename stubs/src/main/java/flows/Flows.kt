// Stand-in: kotlin's coroutine context sum under the name the code calls it by.
package flows

import kotlin.coroutines.CoroutineContext

object Flows {
    @JvmStatic
    fun plus(a: CoroutineContext, b: CoroutineContext) = a + b
}
