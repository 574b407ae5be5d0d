/*
 * Holds the codec with no thread of its own, so start and shutdown have nothing to set up or tear
 * down.
 */
package app.directcodec;

import android.media.MediaCodec;

import app.codec.BufferEnqueuer;

/** Queues input buffers on the caller's thread. */
public final class DirectBufferEnqueuer implements BufferEnqueuer {
    public final MediaCodec codec;

    public DirectBufferEnqueuer(MediaCodec codec) {
        this.codec = codec;
    }

    @Override
    public void start() {
    }

    @Override
    public void shutdown() {
    }
}
