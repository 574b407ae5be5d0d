package app.net;

import java.nio.channels.WritableByteChannel;
import java.util.concurrent.atomic.AtomicBoolean;

/** Where an upload's body is written; its channel is closed once. */
public final class OutputSink {
    public final WritableByteChannel outputChannel;
    public final AtomicBoolean closed = new AtomicBoolean(false);

    public OutputSink(WritableByteChannel outputChannel) {
        this.outputChannel = outputChannel;
    }
}
