// Stand-in: kotlinx-coroutines' main dispatcher loader under the name the code reads it by,
// handing on to Dispatchers.Main.
package dispatch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object MainLoader {
    val dispatcher: MainCoroutineDispatcher get() = Dispatchers.Main
}
