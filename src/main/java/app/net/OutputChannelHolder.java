package app.net;

/** An upload channel of one request. */
public final class OutputChannelHolder implements UploadChannel {
    public final NetRequest request;

    public OutputChannelHolder(NetRequest request) {
        this.request = request;
    }
}
