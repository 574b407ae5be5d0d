package app.util2

import kotlin.coroutines.CoroutineContext

/** Owns a coroutine scope: source provides the context that the scope runs on. */
class ScopeOwner(@JvmField val source: ContextSource) {
    fun interface ContextSource {
        fun provide(): CoroutineContext
    }
}
