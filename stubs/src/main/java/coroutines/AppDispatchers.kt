// Stand-in: kotlinx-coroutines' default scheduler under the name the code reads it by, handing on
// to Dispatchers.Default.
package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object AppDispatchers {
    val defaultScheduler: CoroutineDispatcher get() = Dispatchers.Default
}
