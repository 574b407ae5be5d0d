// Stand-in: a request's read buffer (outside code).
package app.values;

import java.nio.ByteBuffer;

public final class ReadBuffer {
    public final ByteBuffer buffer;

    public ReadBuffer(ByteBuffer buffer) {
        this.buffer = buffer;
    }
}
