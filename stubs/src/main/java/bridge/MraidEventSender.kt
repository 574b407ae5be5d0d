// Stand-in: the renderer's sender of creative events to the phase that reacts to them.
package bridge

import app.ads.EventName

fun interface MraidEventSender {
    fun send(event: EventName, value: Any?, args: List<*>?)
}
