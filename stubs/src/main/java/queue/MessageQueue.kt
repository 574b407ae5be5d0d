// Stand-in: kotlinx-coroutines' channel internals under the names the code uses: an unbounded
// queue that sinks send into and that is polled until it is empty or closed. Hands on to Channel.
package queue

import kotlinx.coroutines.channels.Channel

interface MessageSink {
    fun trySend(element: Any?): Boolean
}

/** What poll gives once the queue is closed and drained. */
class ClosedMarker(@JvmField val cause: Throwable?)

class MessageQueue : MessageSink {
    private val channel = Channel<Any?>(Channel.UNLIMITED)

    override fun trySend(element: Any?): Boolean = channel.trySend(element).isSuccess

    fun close(cause: Throwable?, cancel: Boolean): Boolean = channel.close(cause)

    /** The next element, null when there is none, or a ClosedMarker once closed and drained. */
    fun poll(): Any? {
        val result = channel.tryReceive()
        return if (result.isClosed) ClosedMarker(result.exceptionOrNull()) else result.getOrNull()
    }
}
