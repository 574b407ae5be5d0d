package errors;

/** An error that a renderer reports: its code and message. */
public final class ErrorInfo {
    public final int code;
    public final String message;

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "ErrorInfo(code=" + code + ", message=" + message + ")";
    }
}
