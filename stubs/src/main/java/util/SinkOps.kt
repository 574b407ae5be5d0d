// Stand-in: kotlinx-coroutines' non-suspending send under the name the code calls it by.
package util

import queue.MessageSink

object SinkOps {
    @JvmStatic
    fun send(sink: MessageSink, element: Any?): Boolean = sink.trySend(element)
}
