package app.codec;

/** Queues input buffers to a codec. */
public interface BufferEnqueuer {
    void start();

    void shutdown();
}
