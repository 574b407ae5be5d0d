/*
 * Checked exception that wraps a message and its cause.
 */
package app.net;

import org.chromium.net.CallbackException;

public class CallbackFailure extends CallbackException {
    public CallbackFailure(String s, Throwable e) {
        super(s, e);
    }
}
