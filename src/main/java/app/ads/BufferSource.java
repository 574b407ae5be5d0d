package app.ads;

import app.media.source.MediaSource;

import java.nio.ByteBuffer;

/** Media held in memory, as a buffer of its encoded bytes. */
public final class BufferSource extends MediaSource {
    public final ByteBuffer buffer;

    public BufferSource(ByteBuffer buffer) {
        super(6);
        this.buffer = buffer;
    }
}
