package errors;

/**
 * An SDK error: its code, its message, whether it is reported, and the error it came from.
 */
public final class ErrorDetails {
    public final int code;
    public final String message;
    public final boolean reportable;
    public final ErrorDetails origin;

    public ErrorDetails(int code, String message, boolean reportable, ErrorDetails origin) {
        this.code = code;
        this.message = message;
        this.reportable = reportable;
        this.origin = origin;
    }

    public ErrorDetails(int code, String message) {
        this(code, message, false, null);
    }

    @Override
    public String toString() {
        return "ErrorDetails(" + code + ", " + message + (origin != null ? ", " + origin : "") + ")";
    }
}
