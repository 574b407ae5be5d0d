/*
 * Ties the thread's life to the enqueuer's: start starts it and shutdown quits its looper.
 */
package app.codec;

import android.media.MediaCodec;
import android.os.HandlerThread;

/** Queues input buffers from its own thread. */
public final class AsyncBufferEnqueuer implements BufferEnqueuer {
    public final MediaCodec codec;
    public final HandlerThread thread;

    public AsyncBufferEnqueuer(MediaCodec codec, HandlerThread thread) {
        this.codec = codec;
        this.thread = thread;
    }

    @Override
    public void start() {
        // A HandlerThread can start only once, so a second start call throws.
        thread.start();
    }

    @Override
    public void shutdown() {
        thread.quit();
    }
}
