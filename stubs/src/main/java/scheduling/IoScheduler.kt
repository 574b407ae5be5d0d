// Stand-in: kotlinx-coroutines' IO scheduler under the name the code reads it by, handing on to
// Dispatchers.IO.
package scheduling

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object IoScheduler {
    val instance: CoroutineDispatcher get() = Dispatchers.IO
}
