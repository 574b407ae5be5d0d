// Stand-in for Cronet's CallbackException (cronet-api is not served here): a failure thrown by
// the app's own callback or upload provider.
package org.chromium.net;

public abstract class CallbackException extends CronetException {
    protected CallbackException(String message, Throwable cause) {
        super(message, cause);
    }
}
