// Stand-in: the SDK's preferences storage under short names: b_2 runs an edit's transform on the
// preferences as an edit step, without suspending.
package t8

import kotlin.coroutines.Continuation

class b_2(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val transform: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(preferences: Any?, continuation: Any?): Any? {
        transform(preferences)
        return Unit
    }
}
