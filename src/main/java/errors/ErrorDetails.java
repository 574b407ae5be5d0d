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

    /** The kinds a renderer's load and show failures are reported as. */
    public static final ErrorDetails LOAD_FAILED = new ErrorDetails(100, "Load failed");
    public static final ErrorDetails SHOW_FAILED = new ErrorDetails(101, "Show failed");

    public static ErrorDetails missingParameter(String name) {
        return new ErrorDetails(102, "Missing parameter - " + name);
    }

    /** An error of the SDK's own, told by its message. */
    public static ErrorDetails fromMessage(String message) {
        return new ErrorDetails(0, message);
    }

    /** An error of the SDK's own, with the throwable that caused it as its origin. */
    public static ErrorDetails fromThrowable(String message, Throwable throwable) {
        return new ErrorDetails(0, message, false, new ErrorDetails(-1, String.valueOf(throwable)));
    }

    @Override
    public String toString() {
        return "ErrorDetails(" + code + ", " + message + (origin != null ? ", " + origin : "") + ")";
    }
}
