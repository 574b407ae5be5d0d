package core;

/**
 * An error of an ad controller's element, told by a message or the throwable behind it.
 */
public class AdError2 extends Exception {
    public AdError2(String message) {
        super(message);
    }

    public AdError2(Throwable cause) {
        super(cause);
    }

    /** The text the error is logged by. */
    public String getValue() {
        return getMessage();
    }
}
