// Stand-in: the media library's consumer of timed sample data, under the name the code uses.
package extraction;

import media.ByteArrayReader;

public interface TimedBufferConsumer {
    void consume(long timeUs, ByteArrayReader buffer);
}
