// Stand-in: the ads SDK's failure with a status code (outside code).
package app.values;

public class StatusException extends RuntimeException {
    public final int status;

    public StatusException(int status) {
        super("status " + status);
        this.status = status;
    }
}
