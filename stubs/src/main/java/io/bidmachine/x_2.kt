// Stand-in: the ad SDK's coroutine block that schedules an element after a delay (ms) and notes
// it in the element's values.
package io.bidmachine

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class x_2(
    private val controller: pf.z_2,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val delay: Long
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        controller.element(id)?.b?.put("scheduled", delay)
        return Unit
    }
}
