package app.net;

import app.values.ReadBuffer;

/** A read of the response body into the buffer (kind 2); it hands on to the request's channel. */
public final class ConnectionEvent implements Runnable {
    public final NetRequest request;
    public final ReadBuffer buffer;
    public final int kind;

    public ConnectionEvent(NetRequest request, ReadBuffer buffer, int kind) {
        this.request = request;
        this.buffer = buffer;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            request.channel.read(buffer.buffer);
        } catch (java.io.IOException e) {
            request.fail(new CallbackFailure("Exception reading response", e));
        }
    }
}
