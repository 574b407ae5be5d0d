package app.playback;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.HandlerThread;
import android.view.Surface;

import app.codec.BufferEnqueuer;

/** A codec run from a callback thread, with its buffers queued by the enqueuer. */
public final class AsyncCodecAdapter {
    public final MediaCodec codec;
    public final HandlerThread callbackThread;
    public final BufferEnqueuer enqueuer;

    public AsyncCodecAdapter(MediaCodec codec, HandlerThread callbackThread, BufferEnqueuer enqueuer) {
        this.codec = codec;
        this.callbackThread = callbackThread;
        this.enqueuer = enqueuer;
    }

    /** Starts the threads, then configures and starts the codec. */
    public static void configure(AsyncCodecAdapter adapter, MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
        adapter.callbackThread.start();
        adapter.codec.configure(format, surface, crypto, flags);
        adapter.enqueuer.start();
        adapter.codec.start();
    }

    public void release() {
        enqueuer.shutdown();
        codec.release();
        callbackThread.quit();
    }
}
