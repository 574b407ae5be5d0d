// Stand-in: the media library's hand-out of one timed buffer to the track outputs; each output
// reads the buffer from its current position.
package dispatch;

import extraction.TimedBufferConsumer;
import media.ByteArrayReader;

import java.util.List;

public final class BufferDispatcher {
    private BufferDispatcher() {
    }

    public static void dispatch(long timeUs, ByteArrayReader buffer, List<TimedBufferConsumer> outputs) {
        int start = buffer.position;
        for (TimedBufferConsumer output : outputs) {
            buffer.position = start;
            output.consume(timeUs, buffer);
        }
    }
}
