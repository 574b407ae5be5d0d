package logging;

/**
 * A log message about an ad request; kind 7: the request (re)starts.
 */
public final class RequestLogMessage {
    public final int kind;

    public RequestLogMessage(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "Ad request started";
    }
}
