package anim

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher that view animations run on. */
object AnimationDispatchers {
    @JvmField val main: Lazy<CoroutineDispatcher> = lazy { Dispatchers.Main }
}
